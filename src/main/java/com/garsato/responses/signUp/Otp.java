/*
 * Gson decodes the OTP part of a sign-up reply into this class: a message string and a type
 * string, kept exactly as the server sends them.
 */
package com.garsato.responses.signUp;

import com.google.gson.annotations.SerializedName;

public class Otp {

	@SerializedName("message")
	private String mMessage;

	@SerializedName("type")
	private String mType;

	public String getMessage() {
		return mMessage;
	}

	public void setMessage(String message) {
		mMessage = message;
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}
}
