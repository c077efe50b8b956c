package com.garsato.responses.signIn;

import com.google.gson.annotations.SerializedName;

/**
 * The session token sign-in answers.
 */
public class SignInData {

	@SerializedName("token")
	private String mToken;

	public String getToken() {
		return mToken;
	}
}
