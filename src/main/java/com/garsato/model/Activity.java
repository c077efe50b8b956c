/*
 * Holds one activity's data for the lists and the detail screen as plain fields with getters and
 * setters; it has no logic, and no value is checked when set.
 */
package com.garsato.model;

import java.util.List;

/**
 * An activity (tour, adventure, experience) as the lists and the detail screen show it.
 */
public class Activity {
    private Long id;
    private String name;
    private String backGroundImage;
    private List<String> galleryImages;
    private String timings;
    /**
     * Long, not long, so a missing price stays null instead of 0; Utils.toDecimal shows null as
     * "0.00".
     */
    private Long price;
    private Long advertisedPrice;
    /**
     * Primitive, so it is 0 until set.
     */
    private int cashBackAmount;
    private String address;
    private String pickUpDrop;
    private String description;
    private String iternary;
    private String additionalInfo;
    /**
     * Primitive, so an activity whose rating was never set reads as 0.
     */
    private int rating;
    /**
     * Null until set. The getter returns this same list object, so a caller that changes it
     * changes this activity's list.
     */
    private List<Coupon> couponList;
    /**
     * Boxed, so it can be null; a caller that unboxes it must check for null first.
     */
    private Integer behaviour;
    /**
     * Null until set; a map marker needs a null check before reading the coordinates.
     */
    private ActivityLocation activityLocation;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBackGroundImage() {
        return backGroundImage;
    }

    public void setBackGroundImage(String backGroundImage) {
        this.backGroundImage = backGroundImage;
    }

    public List<String> getGalleryImages() {
        return galleryImages;
    }

    public void setGalleryImages(List<String> galleryImages) {
        this.galleryImages = galleryImages;
    }

    public String getTimings() {
        return timings;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getAdvertisedPrice() {
        return advertisedPrice;
    }

    public void setAdvertisedPrice(Long advertisedPrice) {
        this.advertisedPrice = advertisedPrice;
    }

    public void setCashBackAmount(int cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPickUpDrop() {
        return pickUpDrop;
    }

    public void setPickUpDrop(String pickUpDrop) {
        this.pickUpDrop = pickUpDrop;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIternary(String iternary) {
        this.iternary = iternary;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Coupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public Integer getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(Integer behaviour) {
        this.behaviour = behaviour;
    }

    public ActivityLocation getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(ActivityLocation activityLocation) {
        this.activityLocation = activityLocation;
    }
}
