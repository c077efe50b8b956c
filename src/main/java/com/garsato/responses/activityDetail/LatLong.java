/*
 * Both coordinates stay strings; they must be parsed before use as numbers, and a missing key
 * gives null.
 */
package com.garsato.responses.activityDetail;

import com.google.gson.annotations.SerializedName;

/**
 * The activity's location, as text.
 */
public class LatLong {

	@SerializedName("lat")
	private String mLat;

	@SerializedName("lon")
	private String mLon;

	public String getLat() {
		return mLat;
	}

	public String getLon() {
		return mLon;
	}
}
