/*
 * Defines the contract between the cart screen and its presenter. The View interface lists the
 * display callbacks the presenter drives, such as cart lists, prices, coupon state, progress
 * indicators and booking results. The abstract Presenter lists the user and payment events the
 * screen forwards to it, and it gets its view through the constructor and hands it to
 * BasePresenter.
 */
package com.garsato.ui.cartScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.BookingEntity;
import com.garsato.model.Cart;
import com.garsato.model.Coupon;

import java.util.ArrayList;
import java.util.List;

public interface CartContract {

    interface View extends BaseView{
        void showCartData(List<Cart> cartList);

        void updateCart(List<Cart> cartList);

        void navigateToPayNow(String orderId);

        void updatePrice(BookingEntity entity);

        void showCouponCodeEmpty();

        void showAddressEmptyError();

        void showBookingSuccess();

        void showBookingFailed(Boolean success, String bookingFailed);

        void showErrorMsg(String message);

        void showCouponInfo(Coupon coupon);

        void hideCouponView();

        void showCouponView();

        void showCouponProgress();

        void hideCouponProgress();

        void showBookingError(String message);

        void showBookingProgress();

        void hideBookingProgress();
    }

    abstract class Presenter extends BasePresenter {

        /**
         * Takes a BaseView rather than this contract's View, so a subclass keeps its own typed
         * reference when it needs the cart callbacks.
         */
        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void onCreateView();

        public abstract void onRemoveCartItem(Cart cartItem);

        public abstract void onPayNowClicked(Cart cart, String address);

        public abstract void updateBookingStatus(Long activityId, String bookingId, String orderId, String paymentId, String signature);

        public abstract void onCouponClicked(String couponCode, Long bookingId);

        public abstract void onCouponListReceived(ArrayList<Coupon> coupons);

        public abstract void updateBookingStatusRp(Long bookingId, String s, String orderId, String razorpayPaymentId, String razorpaySignature);
    }
}
