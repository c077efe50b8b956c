/*
 * Contract between the activity list screen and its presenter: the view shows a list of
 * activities, and the presenter starts loading from a category id.
 */
package com.garsato.ui.activityScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;
import com.garsato.model.Activity;

import java.util.List;

public interface ActivityContract {
    interface View extends BaseView{
        void showActivities(List<Activity> activities);
    }

    abstract class Presenter extends BasePresenter{
        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void onViewCreated(Long catId);
    }
}
