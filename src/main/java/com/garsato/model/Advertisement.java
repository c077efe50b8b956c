/*
 * Holds an ad's image and the ids of what it links to, with no logic.
 */
package com.garsato.model;

/**
 * An ad of the home or sub-category pager; a tap opens its activity or its sub-category.
 */
public class Advertisement {
    private Long id;
    private String name;
    /**
     * A single string, not a list like Activity's gallery.
     */
    private String images;
    private Long categoryId;
    /**
     * Boxed ids, so an id that was not given stays null rather than 0 and can be told apart from a
     * real id.
     */
    private Long activityId;
    private Long subCategoryId;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(Long subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
