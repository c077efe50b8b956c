/*
 * Holds a coupon's code, name, image, validity, discount and target ids, and can be serialized.
 */
package com.garsato.model;

import java.io.Serializable;

/**
 * A discount coupon; a list of them travels to the cart as a Serializable extra.
 */
public class Coupon implements Serializable {
    /**
     * Every field is a String, Long or Double, all of which are Serializable, so a list of coupons
     * can go into an Intent extra.
     */
    private String code;
    private String name;
    private String image;
    private String validity;
    private Long subCategoryId;
    /**
     * Null when the coupon is not tied to one activity.
     */
    private Long activityId;
    /**
     * Boxed, so a coupon without a discount holds null rather than 0.0.
     */
    private Double discount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
