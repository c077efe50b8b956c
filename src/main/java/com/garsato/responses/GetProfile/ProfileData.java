/*
 * Read-only Gson mapping of the profile fields that the User bean also holds, without the token;
 * absent keys leave fields null.
 */
package com.garsato.responses.GetProfile;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile.
 */
public class ProfileData {

	@SerializedName("name")
	private String mName;

	@SerializedName("email")
	private String mEmail;

	@SerializedName("phone")
	private String mPhone;

	@SerializedName("address")
	private String mAddress;

	/**
	 * Boxed whole number, so a missing wallet is null rather than zero.
	 */
	@SerializedName("wallet")
	private Long mWallet;

	@SerializedName("picture")
	private String mPicture;

	public String getName() {
		return mName;
	}

	public String getEmail() {
		return mEmail;
	}

	public String getPhone() {
		return mPhone;
	}

	public String getAddress() {
		return mAddress;
	}

	public Long getWallet() {
		return mWallet;
	}

	public String getPicture() {
		return mPicture;
	}
}
