package com.garsato.responses.otp;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the OTP resend reply.
 */
public class ResendOtpResponse {

	@SerializedName("success")
	private Boolean mSuccess;

	public Boolean getSuccess() {
		return mSuccess;
	}
}
