/*
 * Maps a coupons response to Coupon models for the home screen's coupon strip. Each non-null entry
 * gives one Coupon, in response order. Its code, image, validity, subcategory id, activity id and
 * discount are copied only when Utils.isNotEmpty accepts them. A response or data list that fails
 * the check gives an empty list.
 */
package com.garsato.ui.homeScreen;

import com.garsato.common.Utils;
import com.garsato.model.Coupon;
import com.garsato.responses.coupons.CouponData;
import com.garsato.responses.coupons.CouponResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CouponMapper implements Function<CouponResponse, List<Coupon>> {
    @Override
    public List<Coupon> apply(CouponResponse couponResponse) throws Exception {
        List<Coupon> couponList = new ArrayList<>();

        if(Utils.isNotEmpty(couponResponse) && Utils.isNotEmpty(couponResponse.getData())) {
            for (int i = 0; i < couponResponse.getData().size(); i++) {
                CouponData couponData = couponResponse.getData().get(i);
                if(couponData != null) {
                    Coupon coupon = new Coupon();

                    if(Utils.isNotEmpty(couponData.getCode())) {
                        coupon.setCode(couponData.getCode());
                    }

                    if(Utils.isNotEmpty(couponData.getImage())) {
                        coupon.setImage(couponData.getImage());
                    }

                    if(Utils.isNotEmpty(couponData.getValidity())) {
                        coupon.setValidity(couponData.getValidity());
                    }

                    if(Utils.isNotEmpty(couponData.getSubcategoryId())) {
                        coupon.setSubCategoryId(couponData.getSubcategoryId());
                    }

                    // HomeFragment treats an activity id of 0 as meaning no single activity, and
                    // opens the subcategory list instead.
                    if(Utils.isNotEmpty(couponData.getActivityId())) {
                        coupon.setActivityId(couponData.getActivityId());
                    }

                    if(Utils.isNotEmpty(couponData.getDiscount())) {
                        coupon.setDiscount(couponData.getDiscount());
                    }

                    // A coupon is added even if every field check failed, so the output has
                    // exactly one coupon per non-null entry.
                    couponList.add(coupon);
                }
            }
        }

        return couponList;
    }
}
