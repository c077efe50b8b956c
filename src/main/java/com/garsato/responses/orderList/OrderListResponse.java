package com.garsato.responses.orderList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for a page of the user's bookings.
 */
public class OrderListResponse {

	@SerializedName("data")
	private List<OrderData> mData;

	public List<OrderData> getData() {
		return mData;
	}
}
