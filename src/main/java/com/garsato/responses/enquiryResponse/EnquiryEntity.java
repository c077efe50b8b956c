/*
 * Gson mapping of the enquiry reply: a boxed success flag that is null if missing, and the message
 * payload.
 */
package com.garsato.responses.enquiryResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope for the enquiry reply.
 */
public class EnquiryEntity {

	@SerializedName("success")
	private Boolean mSuccess;

	@SerializedName("data")
	private EnquiryData mData;

	public Boolean getSuccess() {
		return mSuccess;
	}

	public EnquiryData getData() {
		return mData;
	}
}
