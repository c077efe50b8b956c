/*
 * Holds a category's or sub-category's id, name and image.
 */
package com.garsato.model;

/**
 * A category or sub-category; travels to SubCategoryActivity as JSON.
 */
public class Category {
    private Long id;
    private String name;
    private String image;

    /**
     * Leaves every field null.
     */
    public Category() {
    }

    /**
     * Sets id and name only; image stays null until setImage.
     */
    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
