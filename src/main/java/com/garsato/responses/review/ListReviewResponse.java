/*
 * Gson reads a review-list reply into this wrapper. It has the same count, data, error and success
 * envelope as the other reply classes, but carries many reviews.
 */
package com.garsato.responses.review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListReviewResponse {

	@SerializedName("count")
	private Long mCount;

	/**
	 * Here data is a JSON array decoded into ReviewData items, not a single object as in the other
	 * reply wrappers.
	 */
	@SerializedName("data")
	private List<ReviewData> mData;

	@SerializedName("error")
	private List<Object> mError;

	@SerializedName("success")
	private Boolean mSuccess;

	public Long getCount() {
		return mCount;
	}

	public void setCount(Long count) {
		mCount = count;
	}

	public List<ReviewData> getData() {
		return mData;
	}

	public void setData(List<ReviewData> data) {
		mData = data;
	}

	public List<Object> getError() {
		return mError;
	}

	public void setError(List<Object> error) {
		mError = error;
	}

	public Boolean getSuccess() {
		return mSuccess;
	}

	public void setSuccess(Boolean success) {
		mSuccess = success;
	}
}
