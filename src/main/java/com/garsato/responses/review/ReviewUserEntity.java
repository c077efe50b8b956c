/*
 * Read-only Gson mapping of a review author's name and picture; missing keys leave null.
 */
package com.garsato.responses.review;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a review.
 */
public class ReviewUserEntity {

	@SerializedName("name")
	private String mName;

	@SerializedName("picture")
	private String mPicture;

	public String getName() {
		return mName;
	}

	public String getPicture() {
		return mPicture;
	}
}
