/*
 * Forwards each ActivityInteraction call unchanged to an ActivityApiProvider, built once from the
 * preference helper given to the constructor. Callers get the provider's Observable as is, since
 * this class adds no scheduling, caching or error handling of its own.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.ActivityInteraction;
import com.garsato.model.Activity;
import com.garsato.network.ActivityApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class ActivitiesManager extends BaseManager implements ActivityInteraction {
    /**
     * The only delegate; it is set in the constructor and never replaced.
     */
    private ActivityInteraction activityInteraction;


    /**
     * Each manager instance creates its own provider.
     */
    public ActivitiesManager(AppPreferenceHelper appPreferenceHelper) {
        activityInteraction=new ActivityApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<List<Activity>> getActivityList(Long subCategoryId, int index) {
        // subCategoryId and index reach the provider untouched, null included.
        return activityInteraction.getActivityList(subCategoryId,index);
    }

    @Override
    public Observable<Activity> getActivityDetail(int id) {
        return activityInteraction.getActivityDetail(id);
    }

    @Override
    public Observable<List<Activity>> getRecommendedApi(String type, int id) {
        return activityInteraction.getRecommendedApi(type, id);
    }

    @Override
    public Observable<String> sendEnquiry(String email, String name, String message, String phone, String activityName) {
        return activityInteraction.sendEnquiry(email, name, message, phone, activityName);
    }

    @Override
    public Observable<List<Activity>> getActivityBySection(int sectionId, int limit, int offset) {
        return activityInteraction.getActivityBySection(sectionId, limit, offset);
    }
}
