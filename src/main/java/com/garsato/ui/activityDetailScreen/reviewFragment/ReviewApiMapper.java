/*
 * Converts a review list response into Review models as an RxJava Function. A null or empty
 * response yields an empty list rather than null, null items are skipped, and every other item
 * becomes one Review in response order.
 */
package com.garsato.ui.activityDetailScreen.reviewFragment;

import com.garsato.common.Utils;
import com.garsato.model.Review;
import com.garsato.responses.review.ListReviewResponse;
import com.garsato.responses.review.ReviewData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ReviewApiMapper implements Function<ListReviewResponse, List<Review>> {

    @Override
    public List<Review> apply(ListReviewResponse response) throws Exception {
        List<Review> reviews = new ArrayList<>();
        if (Utils.isNotEmpty(response) && Utils.isNotEmpty(response.getData())) {
            for (int i = 0; i < response.getData().size(); i++) {
                ReviewData listItem = response.getData().get(i);
                if (listItem != null) {
                    Review review = new Review();
                    // Each field is copied only when it passes Utils.isNotEmpty; otherwise the
                    // Review keeps its default value.
                    if (Utils.isNotEmpty(listItem.getRating())) {
                        review.setRating(listItem.getRating());
                    }
                    if (Utils.isNotEmpty(listItem.getReview())) {
                        review.setReview(listItem.getReview());
                    }
                    // Name and picture come from the nested user only when that user object is
                    // present.
                    if (Utils.isNotEmpty(listItem.getUser())) {
                        if (Utils.isNotEmpty(listItem.getUser().getName())) {
                            review.setUserName(listItem.getUser().getName());
                        }
                        if (Utils.isNotEmpty(listItem.getUser().getPicture())) {
                            review.setUserPicture(listItem.getUser().getPicture());
                        }
                    }
                    // A top-level username takes precedence over the nested user's name
                    if(Utils.isNotEmpty(listItem.getUsername())){
                        review.setUserName(listItem.getUsername());
                    }
                    // An item whose fields are all empty still adds a Review, so the output size
                    // equals the number of non-null items.
                    reviews.add(review);
                }
            }
        }
        return reviews;
    }
}
