package com.garsato.responses.Ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for the ads list.
 */
public class GetAdsResponse {

	@SerializedName("data")
	private List<AdData> mData;

	public List<AdData> getData() {
		return mData;
	}
}
