/*
 * Read-only Gson mapping of one activity's full detail, with nested coupons and location. Every
 * field is boxed or an object, so a key missing from the reply leaves null rather than a default.
 */
package com.garsato.responses.activityDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An activity's detail: prices, texts, gallery, coupons, location and behaviour (0 books, other values ask for an enquiry).
 */
public class ActivityDetailData {

	@SerializedName("id")
	private Long mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("image")
	private String mImage;

	/**
	 * Gallery entries are plain strings, one per picture, and the list itself can be null.
	 */
	@SerializedName("gallery")
	private List<String> mGallery;

	@SerializedName("timing")
	private String mTiming;

	/**
	 * Price and advertised price are separate whole numbers, and nothing here ties one to the
	 * other.
	 */
	@SerializedName("price")
	private Long mPrice;

	@SerializedName("advertised_price")
	private Long mAdvertisedPrice;

	@SerializedName("cashback_amt")
	private Long mCashbackAmt;

	@SerializedName("address")
	private String mAddress;

	@SerializedName("pickup_drop")
	private String mPickupDrop;

	@SerializedName("description")
	private String mDescription;

	@SerializedName("itinerary")
	private String mItinerary;

	@SerializedName("additional_info")
	private String mAdditionalInfo;

	@SerializedName("rating")
	private Float mRating;

	@SerializedName("coupons")
	private List<ActivityCoupon> mCoupons;

	/**
	 * Boxed Integer: comparing it with 0 unboxes it, which throws if the key was missing, so null
	 * needs its own check first.
	 */
	@SerializedName("behaviour")
	private Integer mBehaviour;

	/**
	 * The location comes as a nested object whose coordinates are text.
	 */
	@SerializedName("latlong")
	private LatLong mLatlong;

	public Long getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getImage() {
		return mImage;
	}

	public List<String> getGallery() {
		return mGallery;
	}

	public String getTiming() {
		return mTiming;
	}

	public Long getPrice() {
		return mPrice;
	}

	public Long getAdvertisedPrice() {
		return mAdvertisedPrice;
	}

	public Long getCashbackAmt() {
		return mCashbackAmt;
	}

	public String getAddress() {
		return mAddress;
	}

	public String getPickupDrop() {
		return mPickupDrop;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getItinerary() {
		return mItinerary;
	}

	public String getAdditionalInfo() {
		return mAdditionalInfo;
	}

	public Float getRating() {
		return mRating;
	}

	public List<ActivityCoupon> getCoupons() {
		return mCoupons;
	}

	public Integer getBehaviour() {
		return mBehaviour;
	}

	public LatLong getLatlong() {
		return mLatlong;
	}
}
