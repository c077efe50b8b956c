package com.garsato.responses.coupons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the coupons list.
 */
public class CouponResponse {

	@SerializedName("data")
	private List<CouponData> mData;

	public List<CouponData> getData() {
		return mData;
	}
}
