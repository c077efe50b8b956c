/*
 * Holds the reviews loaded so far for one activity and fetches them page by page through
 * ReviewManager. viewCreated stores the id and loads from scratch; loadMore shows the progress bar
 * and appends the next page for the stored id. The constructor hands its list to the view at once,
 * so the view must be ready to display it.
 */
package com.garsato.ui.activityDetailScreen.reviewFragment;

import com.garsato.common.BaseObserver;
import com.garsato.common.Constant;
import com.garsato.manager.ReviewManager;
import com.garsato.model.Review;
import com.garsato.responses.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class ReviewPresenter extends ReviewContract.Presenter {

    private ReviewManager reviewManager;

    private List<Review> reviewList;

    private ReviewContract.View view;
    private Long id;


    ReviewPresenter(ReviewContract.View view) {
        super(view);
        this.view = view;
        reviewList=new ArrayList<>();
        reviewManager = new ReviewManager(view.getPreferences());
        this.view.showReviewList(reviewList);
    }

    @Override
    public void viewCreated(Long id) {
        this.id=id;
        loadAllReviews(id,false);
    }

    @Override
    public void loadAllReviews(Long id,Boolean isLoadMore) {
        if(!isLoadMore){
            // Clearing first brings the offset back to zero, so with 30 reviews held a fresh load
            // still asks from the start.
            reviewList.clear();
        }
        // The current list size is used as the offset, 10 items per page
        executeAsync(reviewManager.getAllReviews(id, reviewList.size(), Constant.LIMIT), new BaseObserver<List<Review>>() {
            @Override
            public void onOperationCompleted(List<Review> reviews) {
                // An empty page adds nothing but still hides the progress bar shown by loadMore.
                if (reviews.size() > 0) {
                    reviewList.addAll(reviews);
                    view.updateReviewList(reviews);
                    view.hideLoadMoreProgress();

                } else {
                    view.hideLoadMoreProgress();
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errorList) {
                // Progress is hidden only when the error list is non-empty.
                if(errorList.size()>0){
                    view.hideLoadMoreProgress();
                }
            }
        });
    }

    @Override
    public void loadMore() {
        view.showLoadMoreProgress();
        loadAllReviews(id,true);
    }

    @Override
    public String getScreenName() {
        return "";

    }
}
