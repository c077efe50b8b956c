/*
 * Defines the view and presenter roles for the activity detail screen. The presenter loads an
 * activity by id, books a cart item and clears the cart. The view shows the data, progress and
 * errors, and moves to the cart screen with the coupon list.
 */
package com.garsato.ui.activityDetailScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Activity;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;

import java.util.ArrayList;

public interface ActivityDetailContract {

    interface View extends BaseView{
        void navigateToCartScreen(ArrayList<Coupon> couponList);
        void showActivityData(Activity activity);
        void showBookingError(String errorMessage);
        void showProgress();
        void hideProgress();
    }

    abstract class Presenter extends BasePresenter {

        /**
         * The constructor takes the base view type, so BasePresenter stores it without knowing the
         * screen-specific interface.
         */
        protected Presenter(com.garsato.common.BaseView view) {
            super(view);
        }

        public abstract void onViewCreated(Long activityId);
        public abstract void onBuyClicked(Cart cart);
        public abstract void emptyCart();
    }
}
