/*
 * One activity's detail arrives as a list, so check that it is non-null and non-empty before
 * taking an element.
 */
package com.garsato.responses.activityDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for one activity's detail.
 */
public class ActivityDetailResponse {

	@SerializedName("data")
	private List<ActivityDetailData> mData;

	public List<ActivityDetailData> getData() {
		return mData;
	}
}
