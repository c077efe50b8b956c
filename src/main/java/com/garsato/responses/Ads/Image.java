package com.garsato.responses.Ads;

import com.google.gson.annotations.SerializedName;

/**
 * One image of an ad.
 */
public class Image {

	@SerializedName("image")
	private String mImage;

	public String getImage() {
		return mImage;
	}
}
