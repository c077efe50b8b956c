/*
 * Read-only Gson mapping of a booking reply. Each amount is a boxed whole number, so a missing key
 * reads as null, not zero.
 */
package com.garsato.responses.newBooking;

import com.google.gson.annotations.SerializedName;

/**
 * A booking's id, people and amounts.
 */
public class NewBookingData {

	/**
	 * Null if the reply carries no booking id.
	 */
	@SerializedName("booking_id")
	private Long mBookingId;

	@SerializedName("no_of_pax")
	private Long mNoOfPax;

	@SerializedName("total")
	private Long mTotal;

	@SerializedName("discount")
	private Long mDiscount;

	@SerializedName("amt_paid")
	private Long mAmtPaid;

	public Long getBookingId() {
		return mBookingId;
	}

	public Long getNoOfPax() {
		return mNoOfPax;
	}

	public Long getTotal() {
		return mTotal;
	}

	public Long getDiscount() {
		return mDiscount;
	}

	public Long getAmtPaid() {
		return mAmtPaid;
	}
}
