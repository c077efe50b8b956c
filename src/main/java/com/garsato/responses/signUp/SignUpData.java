/*
 * Gson decodes a sign-up reply's data into this class: a nested Otp object and a token string,
 * either of which is null if its key is missing.
 */
package com.garsato.responses.signUp;

import com.google.gson.annotations.SerializedName;

public class SignUpData {

	@SerializedName("otp")
	private Otp mOtp;

	@SerializedName("token")
	private String mToken;

	public Otp getOtp() {
		return mOtp;
	}

	public void setOtp(Otp otp) {
		mOtp = otp;
	}

	public String getToken() {
		return mToken;
	}

	public void setToken(String token) {
		mToken = token;
	}
}
