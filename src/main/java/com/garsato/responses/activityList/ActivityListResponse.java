package com.garsato.responses.activityList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for a list of activities.
 */
public class ActivityListResponse {

	@SerializedName("data")
	private List<ListActivityData> mData;

	public List<ListActivityData> getData() {
		return mData;
	}
}
