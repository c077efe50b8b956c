package com.garsato.responses.enquiryResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an enquiry.
 */
public class EnquiryData {

	@SerializedName("message")
	private String mMessage;

	public String getMessage() {
		return mMessage;
	}
}
