/*
 * Contract for fetching advertisements and coupons for a placement and category, both given as
 * string ids.
 */
package com.garsato.interaction;

import com.garsato.model.Advertisement;
import com.garsato.model.Coupon;

import io.reactivex.Observable;

import java.util.List;

public interface AdsInteraction {
    Observable<List<Advertisement>> getAds(String placementId,String categoryId);
    Observable<List<Coupon>> getCoupons(String placementId,String categoryId);
}
