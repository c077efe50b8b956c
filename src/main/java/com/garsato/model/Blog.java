/*
 * Holds a blog post's id, title, image, body and date as plain fields with no logic.
 */
package com.garsato.model;

/**
 * A blog post; travels to BlogActivity as JSON.
 */
public class Blog {
    private Long id;
    private String title;
    private String image;
    private String body;
    /**
     * Kept as the text it was set with; nothing here parses or formats it.
     */
    private String date;

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
