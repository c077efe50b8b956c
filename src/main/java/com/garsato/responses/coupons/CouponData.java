/*
 * Read-only Gson mapping of one coupon from the coupons list; fields absent from the reply stay
 * null.
 */
package com.garsato.responses.coupons;

import com.google.gson.annotations.SerializedName;

/**
 * One coupon: its code, discount (a fraction) and where it applies.
 */
public class CouponData {

	@SerializedName("code")
	private String mCode;

	@SerializedName("image")
	private String mImage;

	/**
	 * Validity stays raw text and is not parsed or checked here.
	 */
	@SerializedName("validity")
	private String mValidity;

	/**
	 * A coupon may carry a sub-category id, an activity id, or neither; each is null when its key
	 * is missing.
	 */
	@SerializedName("subcategory_id")
	private Long mSubcategoryId;

	@SerializedName("activity_id")
	private Long mActivityId;

	@SerializedName("discount")
	private Double mDiscount;

	public String getCode() {
		return mCode;
	}

	public String getImage() {
		return mImage;
	}

	public String getValidity() {
		return mValidity;
	}

	public Long getSubcategoryId() {
		return mSubcategoryId;
	}

	public Long getActivityId() {
		return mActivityId;
	}

	public Double getDiscount() {
		return mDiscount;
	}
}
