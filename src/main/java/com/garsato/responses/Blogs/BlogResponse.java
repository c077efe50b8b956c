package com.garsato.responses.Blogs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope for a page of blog posts.
 */
public class BlogResponse {

	@SerializedName("data")
	private List<BlogData> mData;

	public List<BlogData> getData() {
		return mData;
	}
}
