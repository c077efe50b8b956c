/*
 * Defines the home screen's presenter and view. The presenter starts its loads from onViewCreated.
 * The view has one method per home section (categories, ads, four activity lists, coupons and the
 * welcome text), plus a drawer hook.
 */
package com.garsato.ui.homeScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Activity;
import com.garsato.model.Advertisement;
import com.garsato.model.Category;
import com.garsato.model.Coupon;

import java.util.List;

public interface HomeContract {

    abstract class Presenter extends BasePresenter {
        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void onViewCreated();
        public abstract void onMenuClicked();
    }

    interface View extends BaseView {

        void setCateGoryData(List<Category> itemList);

        void showAds(List<Advertisement> advertisements);

        void showRecommendedActivities(List<Activity> activities);

        void showPopularActivity(List<Activity> activities);

        void showBudgetFriendly(List<Activity> activities);

        void showCoupleFriendly(List<Activity> activities);

        void openNavigationDrawer();

        void showWelcomeText(String fullName);

        void showCoupons(List<Coupon> coupons);
    }

}
