/*
 * Gson decodes the sign-up reply into this wrapper, using the count, data, error and success
 * envelope shared by the other reply classes.
 */
package com.garsato.responses.signUp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignUpResponse {

	@SerializedName("count")
	private Long mCount;

	/**
	 * Reach the token and OTP details through getData(). Check it for null first, because it is
	 * null when the reply has no data key.
	 */
	@SerializedName("data")
	private SignUpData mData;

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

	public SignUpData getData() {
		return mData;
	}

	public void setData(SignUpData data) {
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
