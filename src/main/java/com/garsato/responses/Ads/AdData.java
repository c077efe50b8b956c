package com.garsato.responses.Ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ad: where a tap leads (an activity, or a sub-category of a category) and its images.
 */
public class AdData {

	@SerializedName("id")
	private Long mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("images")
	private List<Image> mImages;

	@SerializedName("category_id")
	private Long mCategoryId;

	@SerializedName("activity_id")
	private Long mActivityId;

	@SerializedName("sub_category_id")
	private Long mSubCategoryId;

	public Long getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public List<Image> getImages() {
		return mImages;
	}

	public Long getCategoryId() {
		return mCategoryId;
	}

	public Long getActivityId() {
		return mActivityId;
	}

	public Long getSubCategoryId() {
		return mSubCategoryId;
	}
}
