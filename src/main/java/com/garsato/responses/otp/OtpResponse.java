package com.garsato.responses.otp;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the OTP check reply.
 */
public class OtpResponse {

	@SerializedName("success")
	private Boolean mSuccess;

	public Boolean getSuccess() {
		return mSuccess;
	}
}
