/*
 * Loads the activities of one category through ActivitiesManager, with a progress indicator, and
 * hands them to the view. Each onViewCreated call makes a single request, and there is no paging
 * path.
 */
package com.garsato.ui.activityScreen;

import com.garsato.common.BaseObserver;
import com.garsato.manager.ActivitiesManager;
import com.garsato.model.Activity;
import com.garsato.responses.ErrorResponse;

import java.util.List;

public class ActivityPresenter extends ActivityContract.Presenter {

    private ActivityContract.View view;
    private ActivitiesManager manager;

    protected ActivityPresenter(ActivityContract.View view) {
        super(view);
        this.view=view;
        manager=new ActivitiesManager(view.getPreferences());
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onViewCreated(Long catId) {
        loadActivities(catId);
    }

    private void loadActivities(Long catId) {
        executeAsyncWithProgress(manager.getActivityList(catId,0), new BaseObserver<List<Activity>>() {
            @Override
            public void onOperationCompleted(List<Activity> activities) {
                // An empty result leaves the screen as it was instead of clearing it.
                if(activities.size()>0){
                    view.showActivities(activities);
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errorList) {
                // Errors go to the BaseObserver handling unchanged.
                super.onError(errorList);
            }
        });
    }
}
