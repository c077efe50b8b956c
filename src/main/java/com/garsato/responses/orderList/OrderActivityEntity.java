/*
 * Read-only Gson mapping of the name and image of the activity inside a booking from the order
 * list; missing keys leave null.
 */
package com.garsato.responses.orderList;

import com.google.gson.annotations.SerializedName;

/**
 * The activity a booking is for.
 */
public class OrderActivityEntity {

	@SerializedName("activity_name")
	private String mActivityName;

	@SerializedName("activity_image")
	private String mActivityImage;

	public String getActivityName() {
		return mActivityName;
	}

	public String getActivityImage() {
		return mActivityImage;
	}
}
