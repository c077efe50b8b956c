/*
 * Read-only Gson mapping of the upload reply's image value; null when the key is missing.
 */
package com.garsato.responses.UpdateProfile.updatepicture;

import com.google.gson.annotations.SerializedName;

/**
 * The uploaded picture's address.
 */
public class UpdatePickData {

	@SerializedName("image")
	private String mImage;

	public String getImage() {
		return mImage;
	}
}
