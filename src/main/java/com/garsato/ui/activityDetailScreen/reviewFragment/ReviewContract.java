/*
 * Ties the review fragment to its presenter: View holds the list and load-more progress callbacks,
 * and Presenter adds loading by activity id, a first-load entry point and paging to BasePresenter.
 */
package com.garsato.ui.activityDetailScreen.reviewFragment;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Review;

import java.util.List;

public interface ReviewContract {

    interface View extends BaseView {

        void showReviewList(List<Review> reviews);

        void updateReviewList(List<Review> reviews);
        void showLoadMoreProgress();
        void hideLoadMoreProgress();
    }


    abstract class Presenter extends BasePresenter {

        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void loadAllReviews(Long id,Boolean isLoadMore);
        public abstract void viewCreated(Long id);
        public abstract void loadMore();

    }
}
