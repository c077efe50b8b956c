/*
 * Pairs the add-review screen's view callbacks with the abstract presenter that drives them. The
 * view receives user data, success navigation or an error message, and the presenter loads the
 * user data and posts reviews.
 */
package com.garsato.ui.addReviewScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface AddReviewContract {

    interface View extends BaseView {
        void setUserData(String username, String userPic);

        void navigateToDetailScreen();

        void showReviewError(String errorMsg);
    }

    abstract class Presenter extends BasePresenter{

        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void onViewCreated();

        public abstract void postReview(long activityId, float rating, String reviewText);
    }
}
