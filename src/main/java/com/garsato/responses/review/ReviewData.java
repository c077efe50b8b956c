/*
 * Gson decodes one review entry into this class. It holds the review's own ids, rating and text,
 * plus the author as both a nested user object and flat user_id and username keys. Every field is
 * a boxed type, so a key missing from the JSON leaves it null rather than zero or false.
 */
package com.garsato.responses.review;

import com.google.gson.annotations.SerializedName;

public class ReviewData {

	@SerializedName("activity_id")
	private Long mActivityId;

	/**
	 * Both timestamps stay as the raw strings the server sends; nothing here parses them into
	 * dates.
	 */
	@SerializedName("created_at")
	private String mCreatedAt;

	@SerializedName("id")
	private Long mId;

	/**
	 * A Float allows fractional ratings, and it is null when the key is absent.
	 */
	@SerializedName("rating")
	private Float mRating;

	@SerializedName("review")
	private String mReview;

	@SerializedName("updated_at")
	private String mUpdatedAt;

	/**
	 * The nested user object is decoded separately from the flat user_id and username keys, so one
	 * can be present while the other is null.
	 */
	@SerializedName("user")
	private ReviewUserEntity mUser;

	@SerializedName("user_id")
	private Long mUserId;

	/**
	 * Unlike the other fields, this one has no m prefix. Gson still maps it through the
	 * annotation, so the prefix makes no difference to decoding.
	 */
	@SerializedName("username")
	private String username;

	public Long getActivityId() {
		return mActivityId;
	}

	public void setActivityId(Long activityId) {
		mActivityId = activityId;
	}

	public String getCreatedAt() {
		return mCreatedAt;
	}

	public void setCreatedAt(String createdAt) {
		mCreatedAt = createdAt;
	}

	public Long getId() {
		return mId;
	}

	public void setId(Long id) {
		mId = id;
	}

	public Float getRating() {
		return mRating;
	}

	public void setRating(Float rating) {
		mRating = rating;
	}

	public String getReview() {
		return mReview;
	}

	public void setReview(String review) {
		mReview = review;
	}

	public String getUpdatedAt() {
		return mUpdatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		mUpdatedAt = updatedAt;
	}

	public ReviewUserEntity getUser() {
		return mUser;
	}

	public void setUser(ReviewUserEntity user) {
		mUser = user;
	}

	public Long getUserId() {
		return mUserId;
	}

	public void setUserId(Long userId) {
		mUserId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
