/*
 * Turns an activity list response into Activity models, one per non-null item in response order. A
 * null or empty response gives an empty list, and each field is copied only when it passes
 * Utils.isNotEmpty, leaving the model's default otherwise.
 */
package com.garsato.ui.activityScreen;

import com.garsato.common.Utils;
import com.garsato.model.Activity;
import com.garsato.responses.activityList.ActivityListResponse;
import com.garsato.responses.activityList.ListActivityData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ActivityListMapper implements Function<ActivityListResponse, List<Activity>> {

    @Override
    public List<Activity> apply(ActivityListResponse response) throws Exception {
        List<Activity> activities=new ArrayList<>();
        if (Utils.isNotEmpty(response) && Utils.isNotEmpty(response.getData())) {
            for (int i = 0; i < response.getData().size(); i++) {
                ListActivityData listItem = response.getData().get(i);
                if (listItem != null) {
                    Activity activity=new Activity();

                    if(Utils.isNotEmpty(listItem.getId())){
                        activity.setId(listItem.getId());
                    }
                    if(Utils.isNotEmpty(listItem.getName())){
                        activity.setName(listItem.getName());
                    }
                    if(Utils.isNotEmpty(listItem.getImage())){
                        // The response image is stored as the activity's background image.
                        activity.setBackGroundImage(listItem.getImage());
                    }
                    if(Utils.isNotEmpty(listItem.getPrice())){
                        activity.setPrice(listItem.getPrice());
                    }
                    if(Utils.isNotEmpty(listItem.getAdvertisedPrice())){
                        activity.setAdvertisedPrice(listItem.getAdvertisedPrice());
                    }
                    if(Utils.isNotEmpty(listItem.getRating())){
                        // intValue drops any fraction, so a rating of 4.7 from a floating type is
                        // stored as 4.
                        activity.setRating(listItem.getRating().intValue());
                    }
                    // Items with nothing set are still added.
                    activities.add(activity);
                }
            }
        }
        return activities;
    }
}
