/*
 * Read-only Gson mapping of one coupon listed inside an activity's detail; absent keys leave
 * fields null.
 */
package com.garsato.responses.activityDetail;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon that applies to the activity.
 */
public class ActivityCoupon {

	@SerializedName("code")
	private String mCode;

	@SerializedName("name")
	private String mName;

	/**
	 * A Double, so it can carry a non-whole value; null when missing.
	 */
	@SerializedName("discount")
	private Double mDiscount;

	public String getCode() {
		return mCode;
	}

	public String getName() {
		return mName;
	}

	public Double getDiscount() {
		return mDiscount;
	}
}
