/*
 * Activity detail of the stub API server (see ApiServer): one activity with its gallery, location
 * and coupons, its reviews (seeded from catalogue.json, newest first, and those posted during the
 * run) and enquiries.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class DetailRoutes {
    /** A review as kept: by a user of the server, or seeded by name alone. */
    private static final class StoredReview {
        long id;
        long activityId;
        String userName;
        String userPicture;
        Long userId;
        float rating;
        String review;
        String createdAt;
    }

    private final ApiServer server;
    /** Every review, newest first. */
    private final List<StoredReview> reviews = new ArrayList<>();

    private DetailRoutes(ApiServer server) {
        this.server = server;
        List<Catalogue.Review> seeded = new ArrayList<>(server.catalogue.reviews);
        seeded.sort(Comparator.comparing((Catalogue.Review r) -> r.createdAt).reversed());
        for (Catalogue.Review seed : seeded) {
            StoredReview review = new StoredReview();
            review.id = reviews.size() + 1;
            review.activityId = seed.activityId;
            review.userName = seed.userName;
            review.rating = seed.rating;
            review.review = seed.review;
            review.createdAt = seed.createdAt;
            reviews.add(review);
        }
    }

    static void register(ApiServer server) {
        DetailRoutes routes = new DetailRoutes(server);
        server.get("getActivity/(\\d+)", routes::activity);
        server.post("getReviewsByActivity", routes::reviews);
        server.post("review", routes::postReview);
        server.post("enquiry", routes::enquiry);
    }

    private Object activity(Request request) throws ApiException {
        Catalogue.Activity activity = server.catalogue.requiredActivity(Long.parseLong(request.group(1)));
        List<String> gallery = new ArrayList<>();
        for (String image : activity.gallery) {
            gallery.add(server.url(image));
        }
        List<Object> coupons = new ArrayList<>();
        for (Catalogue.Coupon coupon : server.catalogue.coupons) {
            if (activity.coupons.contains(coupon.code)) {
                coupons.add(ApiServer.map("code", coupon.code, "name", coupon.name, "discount", coupon.discount));
            }
        }
        Object location = activity.lat == null || activity.lon == null ? null
                : ApiServer.map("lat", activity.lat, "lon", activity.lon);
        Map<String, Object> data = ApiServer.map("id", activity.id, "name", activity.name,
                "image", server.url(activity.image), "gallery", gallery, "timing", activity.timing,
                "price", activity.price,
                "advertised_price", activity.advertisedPrice == null ? 0L : activity.advertisedPrice,
                "cashback_amt", activity.cashbackAmt, "address", activity.address,
                "pickup_drop", activity.pickupDrop, "description", activity.description,
                "itinerary", activity.itinerary, "additional_info", activity.additionalInfo,
                "rating", activity.rating, "coupons", coupons, "behaviour", activity.behaviour,
                "latlong", location);
        return ApiServer.ok(List.of(data));
    }

    private Object reviews(Request request) throws ApiException {
        long activityId = request.number("activity_id", 0);
        List<StoredReview> ofActivity = new ArrayList<>();
        synchronized (reviews) {
            for (StoredReview review : reviews) {
                if (review.activityId == activityId) {
                    ofActivity.add(review);
                }
            }
        }
        List<Object> page = new ArrayList<>();
        for (StoredReview r : request.page(ofActivity)) {
            page.add(ApiServer.map("id", r.id, "activity_id", r.activityId,
                    "user_id", r.userId, "rating", r.rating, "review", r.review,
                    "created_at", r.createdAt, "updated_at", r.createdAt,
                    "user", ApiServer.map("name", r.userName, "picture", server.url(r.userPicture))));
        }
        return ApiServer.ok(page);
    }

    private Object postReview(Request request) throws ApiException {
        User user = server.user(request);
        StoredReview review = new StoredReview();
        review.activityId = server.catalogue.requiredActivity(request.number("activity_id", 0)).id;
        review.userId = user.id;
        review.userName = user.name;
        review.userPicture = user.picture;
        review.rating = Float.parseFloat(request.required("rating"));
        review.review = request.field("review");
        review.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        synchronized (reviews) {
            review.id = reviews.size() + 1;
            reviews.add(0, review);
        }
        return ApiServer.ok(ApiServer.map("message", "Thank you for your review", "review_id", review.id));
    }

    private Object enquiry(Request request) throws ApiException {
        Map<String, Object> enquiry = ApiServer.map("name", request.required("name"),
                "email", request.required("email"), "additional_info", request.required("additional_info"),
                "phone", request.field("phone"), "activity_name", request.field("activity_name"));
        server.enquiries.add(enquiry);
        return ApiServer.ok(ApiServer.map("message", "Thank you, we will get back to you soon"));
    }
}
