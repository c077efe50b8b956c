/*
 * Mutable bean for one review as shown: the rating, the text, and the author's name and picture,
 * each null until its setter runs.
 */
package com.garsato.model;

/**
 * A user's review of an activity.
 */
public class Review {
    /**
     * Boxed Float, so a review without a rating holds null, and reading it as a primitive then
     * throws.
     */
    private Float rating;
    private String review;
    private String userName;
    private String userPicture;

    public Float getRating() {
        return rating;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }
}
