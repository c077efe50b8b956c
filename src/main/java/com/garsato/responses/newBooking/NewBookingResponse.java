package com.garsato.responses.newBooking;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for a booking reply (new booking, update, coupon).
 */
public class NewBookingResponse {

	@SerializedName("data")
	private NewBookingData mData;

	public NewBookingData getData() {
		return mData;
	}
}
