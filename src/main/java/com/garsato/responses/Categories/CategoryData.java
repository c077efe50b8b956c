/*
 * Read-only Gson mapping used in the same shape for both categories and sub-categories; a key
 * absent from the reply leaves its field null.
 */
package com.garsato.responses.Categories;

import com.google.gson.annotations.SerializedName;

/**
 * One category or sub-category.
 */
public class CategoryData {

	@SerializedName("id")
	private Long mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("image")
	private String mImage;

	public Long getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getImage() {
		return mImage;
	}
}
