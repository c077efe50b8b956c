/*
 * The stub API server's catalogue (see ApiServer), read from catalogue.json: categories and
 * their sub-categories, activities, the home sections they belong to, ads, coupons, seeded
 * reviews and blog posts. Image paths are relative to the server's base URL.
 */
package stubserver;

import java.util.List;

class Catalogue {
    List<Category> categories;
    List<SubCategory> subCategories;
    List<Activity> activities;
    List<Section> sections;
    List<Ad> ads;
    List<Coupon> coupons;
    List<Review> reviews;
    List<Blog> blogs;

    static class Category {
        long id;
        String name;
        String image;
    }

    static class SubCategory extends Category {
        long categoryId;
    }

    static class Activity {
        long id;
        long subCategoryId;
        String name;
        String image;
        List<String> gallery;
        long price;
        Long advertisedPrice;
        float rating;
        String timing;
        String pickupDrop;
        String address;
        String description;
        String itinerary;
        String additionalInfo;
        long cashbackAmt;
        int behaviour;
        String lat;
        String lon;
        List<Integer> sections;
        boolean recommended;
        List<String> coupons;
    }

    static class Section {
        int id;
        String name;
    }

    /** An ad shown on home ("global") or on a category's screen; a tap opens an activity or a sub-category. */
    static class Ad {
        long id;
        String name;
        String image;
        String placement;
        Long categoryId;
        Long activityId;
        Long subCategoryId;
    }

    /** A coupon; discount is a fraction of the total. activityId 0 means the whole sub-category. */
    static class Coupon {
        String code;
        String name;
        String image;
        String validity;
        double discount;
        String placement;
        long categoryId;
        long subCategoryId;
        long activityId;
    }

    static class Review {
        long activityId;
        String userName;
        float rating;
        String review;
        String createdAt;
    }

    static class Blog {
        long id;
        String title;
        String image;
        String body;
        String createdAt;
    }

    Activity activity(long id) {
        for (Activity activity : activities) {
            if (activity.id == id) {
                return activity;
            }
        }
        return null;
    }

    /** The activity a request names; an unknown one fails the call. */
    Activity requiredActivity(long id) throws ApiServer.ApiException {
        Activity activity = activity(id);
        if (activity == null) {
            throw new ApiServer.ApiException(404, "No such activity");
        }
        return activity;
    }
}
