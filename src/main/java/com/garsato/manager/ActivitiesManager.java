package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.ActivityInteraction;
import com.garsato.model.Activity;
import com.garsato.network.ActivityApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * Forwards every call unchanged to an ActivityApiProvider built from the given preferences; it
 * adds no caching, mapping or threading.
 */
public class ActivitiesManager extends BaseManager implements ActivityInteraction {
    private ActivityInteraction activityInteraction;


    public ActivitiesManager(AppPreferenceHelper appPreferenceHelper) {
        activityInteraction=new ActivityApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<List<Activity>> getActivityList(Long categoryId, int page) {
        return activityInteraction.getActivityList(categoryId,page);
    }

    @Override
    public Observable<Activity> getActivityDetail(int id) {
        return activityInteraction.getActivityDetail(id);
    }

    @Override
    public Observable<List<Activity>> getRecommendedApi(String tags, int count) {
        return activityInteraction.getRecommendedApi(tags, count);
    }

    @Override
    public Observable<String> sendEnquiry(String name, String email, String phone, String message, String category) {
        return activityInteraction.sendEnquiry(name, email, phone, message, category);
    }

    @Override
    public Observable<List<Activity>> getActivityBySection(int categoryId, int count, int sectionId) {
        return activityInteraction.getActivityBySection(categoryId, count, sectionId);
    }
}
