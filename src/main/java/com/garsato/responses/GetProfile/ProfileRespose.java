package com.garsato.responses.GetProfile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the user's profile.
 */
public class ProfileRespose {

	@SerializedName("data")
	private List<ProfileData> mData;

	public List<ProfileData> getData() {
		return mData;
	}
}
