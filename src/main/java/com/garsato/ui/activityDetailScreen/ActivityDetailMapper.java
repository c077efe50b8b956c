/*
 * Converts a detail reply into one Activity model for RxJava. A null or empty reply gives an
 * Activity with no fields set. Otherwise every entry in data is walked, and each non-empty field
 * is copied onto the same Activity. Coupons are rebuilt as Coupon objects, and the coordinates,
 * when both are present, are turned into an ActivityLocation.
 */
package com.garsato.ui.activityDetailScreen;

import com.garsato.common.Utils;
import com.garsato.model.Activity;
import com.garsato.model.ActivityLocation;
import com.garsato.model.Coupon;
import com.garsato.responses.activityDetail.ActivityDetailData;
import com.garsato.responses.activityDetail.ActivityDetailResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailMapper implements Function<ActivityDetailResponse,Activity> {

    @Override
    public Activity apply(ActivityDetailResponse response) throws Exception {

        Activity activity = new Activity();

        ActivityDetailData activityDetailData;

        // The coupon list is created once, outside the loop. With several entries, coupons from
        // all of them collect in this one list.
        List<Coupon> couponList = new ArrayList<>();

        // With a null response or empty data, the loop is skipped and a blank Activity is returned
        // instead of an error.
        if(com.garsato.common.Utils.isNotEmpty(response) && com.garsato.common.Utils.isNotEmpty(response.getData())){
            // Each entry writes onto the same Activity, so the last non-empty value wins. For
            // example, if entry 0 has name A and entry 1 has name B, the name ends up B. If entry
            // 1's name is empty, A is kept.
            for(int i=0;i<response.getData().size();i++){
               activityDetailData = response.getData().get(i);

               if(Utils.isNotEmpty(activityDetailData)){
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getId())) activity.setId(activityDetailData.getId());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getName())) activity.setName(activityDetailData.getName());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getImage()))activity.setBackGroundImage(activityDetailData.getImage());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getGallery())) activity.setGalleryImages(activityDetailData.getGallery());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getTiming())) activity.setTimings(activityDetailData.getTiming());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getPrice())) activity.setPrice(activityDetailData.getPrice());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getAdvertisedPrice())) activity.setAdvertisedPrice(activityDetailData.getAdvertisedPrice());
                   // intValue discards any fractional part. If the amount holds 12.9, the
                   // cash-back becomes 12.
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getCashbackAmt())) activity.setCashBackAmount(activityDetailData.getCashbackAmt().intValue());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getAddress())) activity.setAddress(activityDetailData.getAddress());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getPickupDrop())) activity.setPickUpDrop(activityDetailData.getPickupDrop());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getDescription())) activity.setDescription(activityDetailData.getDescription());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getItinerary())) activity.setIternary(activityDetailData.getItinerary());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getAdditionalInfo())) activity.setAdditionalInfo(activityDetailData.getAdditionalInfo());
                   // The rating is likewise cut to a whole number. If it holds 4.5, the stored
                   // rating is 4.
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getRating())) activity.setRating(activityDetailData.getRating().intValue());
                   if(com.garsato.common.Utils.isNotEmpty(activityDetailData.getCoupons())){
                      for(int j =0;j<activityDetailData.getCoupons().size();j++){
                          Coupon coupon = new Coupon();
                          // Coupon code, name and discount are copied without empty checks, so
                          // null values pass straight through.
                          coupon.setCode(activityDetailData.getCoupons().get(j).getCode());
                          coupon.setName(activityDetailData.getCoupons().get(j).getName());
                          coupon.setDiscount(activityDetailData.getCoupons().get(j).getDiscount());
                          couponList.add(coupon);
                      }
                      // The same shared list is set again for every entry that has coupons, so the
                      // Activity ends up with the full accumulated list.
                      activity.setCouponList(couponList);
                   }
                   if(Utils.isNotEmpty(activityDetailData.getBehaviour())) activity.setBehaviour(activityDetailData.getBehaviour());
                   // A location is built only when the latlong object and both of its strings are
                   // non-empty.
                   if(Utils.isNotEmpty(activityDetailData.getLatlong())
                        && Utils.isNotEmpty(activityDetailData.getLatlong().getLat())
                        && Utils.isNotEmpty(activityDetailData.getLatlong().getLon()))
                   activity.setActivityLocation(new ActivityLocation(Double.parseDouble(activityDetailData.getLatlong().getLat()),Double.parseDouble(activityDetailData.getLatlong().getLon())));
               }
            }
        }
        // The result is never null; fields stay unset for data the reply did not supply.
        return activity;
    }
}
