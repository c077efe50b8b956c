package com.garsato.interaction;

import com.garsato.model.Activity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Activity lookups and enquiries, each delivered as an Observable.
 */
public interface ActivityInteraction {
    Observable<List<Activity>> getActivityList(Long categoryId, int page);
    Observable<Activity> getActivityDetail(int id);
    Observable<List<Activity>> getRecommendedApi(String tags, int count);
    Observable<String> sendEnquiry(String name,String email,String phone,String message,String category);
    /**
     * Arguments are categoryId, count, sectionId in that order.
     */
    Observable<List<Activity>> getActivityBySection(int categoryId,int count,int sectionId);
}
