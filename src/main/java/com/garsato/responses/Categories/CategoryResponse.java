package com.garsato.responses.Categories;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for categories and sub-categories.
 */
public class CategoryResponse {

	@SerializedName("data")
	private List<CategoryData> mData;

	public List<CategoryData> getData() {
		return mData;
	}
}
