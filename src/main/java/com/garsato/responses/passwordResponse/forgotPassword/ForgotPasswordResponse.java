/*
 * Gson fills these fields from a forgot-password reply whose top-level JSON keys are count, data,
 * error and success. The @SerializedName strings, not the Java field names, must match the server
 * keys.
 */
package com.garsato.responses.passwordResponse.forgotPassword;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForgotPasswordResponse {

	@SerializedName("count")
	private Long mCount;

	@SerializedName("data")
	private ForgotPasswordData mData;

	/**
	 * Error entries are typed only as Object, so callers have to check each entry's runtime type
	 * before reading it.
	 */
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

	public ForgotPasswordData getData() {
		return mData;
	}

	public void setData(ForgotPasswordData data) {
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
