/*
 * Feeds the add-review screen from stored preferences and posts reviews through a ReviewManager
 * built from the same preferences. postReview runs the manager's request through executeAsync and
 * turns each outcome into one view call: a true result closes the screen, and any other outcome
 * shows an error message.
 */
package com.garsato.ui.addReviewScreen;

import com.garsato.common.BaseObserver;
import com.garsato.manager.ReviewManager;
import com.garsato.responses.ErrorResponse;

import java.util.List;

public class AddReviewPresenter extends AddReviewContract.Presenter {

    private AddReviewContract.View view;
    private ReviewManager manager;

    AddReviewPresenter(AddReviewContract.View view) {
        super(view);
        this.view = view;
        // The manager is built from the view's preferences, so the view must already provide them
        // when the presenter is constructed.
        manager = new ReviewManager(view.getPreferences());
    }

    @Override
    public void onViewCreated() {
        view.setUserData(view.getPreferences().getUserName(), view.getPreferences().getUserPicture());
    }

    @Override
    public void postReview(long activityId, float rating, String reviewText) {
        executeAsync(manager.postReview(activityId, rating, reviewText), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean data) {
                // Only a true result closes the screen. A false result shows the server error.
                if(data){
                    view.navigateToDetailScreen();
                } else {
                    view.showReviewError(view.getServerErrorMessage());
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                // Only the first error message is shown. An empty list shows the server error.
                view.showReviewError(errors.size()>0 ? errors.get(0).getMessage() : view.getServerErrorMessage());
            }
        });
    }

    @Override
    public String getScreenName() {
        return "";
    }
}
