package com.garsato.responses.newBooking.bookingStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the booking status reply.
 */
public class BookingStatusResponse {

	@SerializedName("success")
	private Boolean mSuccess;

	public Boolean getSuccess() {
		return mSuccess;
	}
}
