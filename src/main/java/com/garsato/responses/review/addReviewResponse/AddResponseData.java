/*
 * Gson decodes the data part of an add-review reply into this class: a text message and the
 * server-assigned review id, both null when absent.
 */
package com.garsato.responses.review.addReviewResponse;

import com.google.gson.annotations.SerializedName;

public class AddResponseData {

	@SerializedName("message")
	private String mMessage;

	@SerializedName("review_id")
	private Long mReviewId;

	public String getMessage() {
		return mMessage;
	}

	public void setMessage(String message) {
		mMessage = message;
	}

	public Long getReviewId() {
		return mReviewId;
	}

	public void setReviewId(Long reviewId) {
		mReviewId = reviewId;
	}
}
