/*
 * Read-only Gson mapping of one post. Gson fills the fields by reflection, there are no setters,
 * and any key missing from the reply leaves its field null.
 */
package com.garsato.responses.Blogs;

import com.google.gson.annotations.SerializedName;

/**
 * One blog post.
 */
public class BlogData {

	@SerializedName("id")
	private Long mId;

	@SerializedName("title")
	private String mTitle;

	@SerializedName("image")
	private String mImage;

	@SerializedName("body")
	private String mBody;

	/**
	 * The creation time stays raw text.
	 */
	@SerializedName("created_at")
	private String mCreatedAt;

	public Long getId() {
		return mId;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getImage() {
		return mImage;
	}

	public String getBody() {
		return mBody;
	}

	public String getCreatedAt() {
		return mCreatedAt;
	}
}
