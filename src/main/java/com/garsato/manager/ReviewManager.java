/*
 * Forwards review posting and paging unchanged to a ReviewApiProvider created from the preference
 * helper at construction.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.AllReviewInteractions;
import com.garsato.model.Review;
import com.garsato.network.ReviewApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class ReviewManager extends BaseManager implements AllReviewInteractions {
    private AllReviewInteractions allReviewInteractions;

    public ReviewManager(AppPreferenceHelper appPreferenceHelper) {
        allReviewInteractions = new ReviewApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<Boolean> postReview(Long productId, float rating, String review) {
        return allReviewInteractions.postReview(productId, rating, review);
    }

    @Override
    public Observable<List<Review>> getAllReviews(Long productId, int offset, int limit) {
        // Offset comes before limit here, the reverse of getOrders and getBlogList, so
        // getAllReviews(id, 20, 10) sends offset 20 and limit 10.
        return allReviewInteractions.getAllReviews(productId, offset, limit);
    }
}
