package com.garsato.responses.UpdateProfile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the profile update reply.
 */
public class UpdateProfileResponse {

	@SerializedName("success")
	private Boolean mSuccess;

	public Boolean getSuccess() {
		return mSuccess;
	}
}
