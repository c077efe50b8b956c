package com.garsato.responses.signIn;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the sign-in reply.
 */
public class SignInResponse {

	@SerializedName("data")
	private SignInData mData;

	public SignInData getData() {
		return mData;
	}
}
