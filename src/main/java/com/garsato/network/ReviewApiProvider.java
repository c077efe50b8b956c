/*
 * Posts a rating with review text for an activity, and fetches one page of that activity's
 * reviews. The constructor builds a ReviewApiService through the inherited create, with the
 * AppPreferenceHelper given to NetworkProvider. Posting maps the reply to its success flag.
 * Fetching sends activity id, offset and limit in a JSON body and hands the ListReviewResponse to
 * ReviewApiMapper, which produces the List of Review the caller receives. No paging state is kept
 * here, so the caller supplies every offset.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.AllReviewInteractions;
import com.garsato.model.Review;
import com.garsato.responses.review.ListReviewResponse;
import com.garsato.responses.review.addReviewResponse.AddResponse;
import com.garsato.ui.activityDetailScreen.reviewFragment.ReviewApiMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ReviewApiProvider extends NetworkProvider implements AllReviewInteractions {

    private ReviewApiService reviewApiService;

    public ReviewApiProvider(AppPreferenceHelper appPreferenceHelper) {
        super(appPreferenceHelper);
        reviewApiService = create(ReviewApiService.class);
    }

    @Override
    public Observable<Boolean> postReview(Long activityId, float rating, String review) {
        // rating is a primitive float and always has a value in the request, while activityId is a
        // boxed Long that a caller may pass as null.
        return reviewApiService
                .postReview(new PostReviewRequest(
                        activityId,
                        rating,
                        review
                ))
                .map(new Function<AddResponse, Boolean>() {
                    @Override
                    public Boolean apply(AddResponse addResponse) throws Exception {
                        return addResponse.getSuccess();
                    }
                });
    }

    @Override
    public Observable<List<Review>> getAllReviews(Long activityId, int offset, int limit) {
        // Offset and limit pass through unchanged with no bounds check, so the caller's values
        // alone decide which slice the server is asked for.
        return reviewApiService
                .getAllReviews(new GetReviewRequest(
                        activityId,
                        offset,
                        limit
                ))
                .map(new ReviewApiMapper());
    }

    public interface ReviewApiService{

        @POST("review")
        Observable<AddResponse> postReview(

                @Body PostReviewRequest postReviewRequest
        );

        /**
         * Fetching uses POST rather than GET because the paging parameters travel in the request
         * body.
         */
        @POST("getReviewsByActivity")
        Observable<ListReviewResponse> getAllReviews(
                @Body GetReviewRequest getReviewRequest
        );

    }

    private static class PostReviewRequest{

        PostReviewRequest(Long activityId, float rating, String review) {
            this.activityId = activityId;
            this.rating = rating;
            this.review = review;
        }
        @SerializedName("activity_id") private Long activityId;
        @SerializedName("rating") private float rating;
        @SerializedName("review") private String review;
    }

    private static class GetReviewRequest{

        /**
         * The order of assignment does not matter; the JSON keys come from the SerializedName
         * annotations, not from the field order.
         */
        GetReviewRequest(Long activityId, int offset, int limit) {
            this.activityId = activityId;
            this.limit = limit;
            this.offset = offset;
        }

        @SerializedName("activity_id") private Long activityId;
        @SerializedName("limit") private int limit;
        @SerializedName("offset") private int offset;
    }
}
