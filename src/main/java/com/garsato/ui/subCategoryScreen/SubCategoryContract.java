package com.garsato.ui.subCategoryScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Activity;
import com.garsato.model.Advertisement;
import com.garsato.model.Category;
import com.garsato.model.Coupon;

import java.util.List;

/**
 * Contract class to show the data of sub category and also to show the advertisements of a particular category.
 *
 */

public interface SubCategoryContract {

    /**
     * Callbacks the presenter uses to show or hide each section of the screen.
     */
    interface View extends BaseView {

        void setCateGoryData(List<Category> categories);

        void showAds(List<Advertisement> ads);

        void hideAds();
        
        void showRecommendedActivities(List<Activity> activities);

        void hideRecommendedActivities();

        void showCoupons(List<Coupon> coupons);

        void hideCoupons();

    }

    abstract class Presenter extends BasePresenter {
        protected Presenter(BaseView view) {
            super(view);
        }
        /**
         * Starts all loads for the given category. The category must be non-null and have an id.
         */
        public abstract void onCreateView(Category category);


    }

}
