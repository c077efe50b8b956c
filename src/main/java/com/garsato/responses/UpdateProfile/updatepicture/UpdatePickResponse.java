package com.garsato.responses.UpdateProfile.updatepicture;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the picture upload reply.
 */
public class UpdatePickResponse {

	@SerializedName("data")
	private UpdatePickData mData;

	public UpdatePickData getData() {
		return mData;
	}
}
