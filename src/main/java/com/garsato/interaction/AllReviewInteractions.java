/*
 * Contract for posting a product review with a float rating and for paging through a product's
 * reviews.
 */
package com.garsato.interaction;

import com.garsato.model.Review;

import io.reactivex.Observable;

import java.util.List;

public interface AllReviewInteractions {

    Observable<Boolean> postReview(Long productId,float rating,String review);
    /**
     * Takes offset before limit.
     */
    Observable<List<Review>> getAllReviews(Long productId,int offset,int limit);
}
