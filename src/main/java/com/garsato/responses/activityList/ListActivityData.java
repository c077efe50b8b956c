/*
 * Read-only Gson mapping of the summary fields a list row needs, a subset of the detail's fields
 * under the same keys; absent keys leave null.
 */
package com.garsato.responses.activityList;

import com.google.gson.annotations.SerializedName;

/**
 * One activity of a list.
 */
public class ListActivityData {

	@SerializedName("id")
	private Long mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("image")
	private String mImage;

	@SerializedName("price")
	private Long mPrice;

	@SerializedName("advertised_price")
	private Long mAdvertisedPrice;

	/**
	 * Boxed Float; null when the key is missing.
	 */
	@SerializedName("rating")
	private Float mRating;

	public Long getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getImage() {
		return mImage;
	}

	public Long getPrice() {
		return mPrice;
	}

	public Long getAdvertisedPrice() {
		return mAdvertisedPrice;
	}

	public Float getRating() {
		return mRating;
	}
}
