/*
 * Contract for loading activity lists, details and recommendations and for sending an enquiry,
 * with each result delivered as an RxJava Observable.
 */
package com.garsato.interaction;

import com.garsato.model.Activity;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityInteraction {
    Observable<List<Activity>> getActivityList(Long subCategoryId, int index);
    Observable<Activity> getActivityDetail(int id);
    Observable<List<Activity>> getRecommendedApi(String type, int id);
    Observable<String> sendEnquiry(String email,String name,String message,String phone,String activityName);
    /**
     * Arguments are sectionId, limit, offset in that order.
     */
    Observable<List<Activity>> getActivityBySection(int sectionId,int limit,int offset);
}
