/*
 * Gson decodes the reply to an add-review request into this class, using the shared count, data,
 * error and success envelope. The data part is a single AddResponseData object.
 */
package com.garsato.responses.review.addReviewResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddResponse {

	@SerializedName("count")
	private Long mCount;

	/**
	 * Holds the server's message and the id it assigned to the new review. It is null if the reply
	 * has no data key.
	 */
	@SerializedName("data")
	private AddResponseData mData;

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

	public AddResponseData getData() {
		return mData;
	}

	public void setData(AddResponseData data) {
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
