/*
 * Read-only Gson mapping of one booking in the order list, with amounts as boxed whole numbers
 * that are null when missing.
 */
package com.garsato.responses.orderList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One booking of the user.
 */
public class OrderData {

	@SerializedName("id")
	private Long mId;

	@SerializedName("status")
	private String mStatus;

	@SerializedName("total")
	private Long mTotal;

	@SerializedName("discount")
	private Long mDiscount;

	@SerializedName("cash_back_amt")
	private Long mCashBackAmt;

	@SerializedName("amt_paid")
	private Long mAmtPaid;

	@SerializedName("booking_date")
	private String mBookingDate;

	/**
	 * The JSON key is h_address, and the getter keeps that prefix as getHAddress.
	 */
	@SerializedName("h_address")
	private String mHAddress;

	@SerializedName("no_of_pax")
	private Long mNoOfPax;

	/**
	 * The key is spelled activitys and holds a list, so check it for null and empty before reading
	 * an element for the name and image.
	 */
	@SerializedName("activitys")
	private List<OrderActivityEntity> mActivitys;

	public Long getId() {
		return mId;
	}

	public String getStatus() {
		return mStatus;
	}

	public Long getTotal() {
		return mTotal;
	}

	public Long getDiscount() {
		return mDiscount;
	}

	public Long getCashBackAmt() {
		return mCashBackAmt;
	}

	public Long getAmtPaid() {
		return mAmtPaid;
	}

	public String getBookingDate() {
		return mBookingDate;
	}

	public String getHAddress() {
		return mHAddress;
	}

	public Long getNoOfPax() {
		return mNoOfPax;
	}

	public List<OrderActivityEntity> getActivitys() {
		return mActivitys;
	}
}
