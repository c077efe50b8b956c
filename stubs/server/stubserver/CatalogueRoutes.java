/*
 * The catalogue of the stub API server (see ApiServer): categories and sub-categories, ads and
 * coupons by placement, activities by sub-category, by section and the recommended ones, from
 * catalogue.json. Field names are those the app's responses/* classes read; image paths go out as
 * absolute URLs of this server. An ad or coupon without an activity answers activity_id 0 and an
 * activity without an offer answers advertised_price 0, as the app's screens expect.
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.ApiServer.ApiException;
import stubserver.ApiServer.Request;

final class CatalogueRoutes {
    private static final String CATEGORY = "category";
    private static final String GLOBAL = "global";

    private final ApiServer server;
    private final Catalogue catalogue;

    private CatalogueRoutes(ApiServer server) {
        this.server = server;
        this.catalogue = server.catalogue;
    }

    static void register(ApiServer server) {
        CatalogueRoutes routes = new CatalogueRoutes(server);
        server.get("getCategorys", routes::categories);
        server.get("getSubCategorys/([^/]+)", routes::subCategories);
        server.post("getAds", routes::ads);
        server.post("getCoupons", routes::coupons);
        server.post("getActivitysBySubCategoryId", routes::activitiesBySubCategory);
        server.post("getRecommendedActivitys", routes::recommended);
        server.post("getActivitysBySectionId", routes::activitiesBySection);
    }

    private Object categories(Request request) {
        List<Object> data = new ArrayList<>();
        for (Catalogue.Category category : catalogue.categories) {
            data.add(category(category));
        }
        return ApiServer.ok(data);
    }

    private Object subCategories(Request request) throws ApiException {
        long categoryId = id(request.group(1), "category id");
        List<Object> data = new ArrayList<>();
        for (Catalogue.SubCategory subCategory : catalogue.subCategories) {
            if (subCategory.categoryId == categoryId) {
                data.add(category(subCategory));
            }
        }
        return ApiServer.ok(data);
    }

    private Map<String, Object> category(Catalogue.Category category) {
        return ApiServer.map("id", category.id, "name", category.name, "image", server.url(category.image));
    }

    /** Ads of the home screen ("global") or of one category's screen ("category" + categoryId). */
    private Object ads(Request request) throws ApiException {
        Placement placement = new Placement(request);
        List<Object> data = new ArrayList<>();
        for (Catalogue.Ad ad : catalogue.ads) {
            if (placement.holds(ad.placement, ad.categoryId)) {
                data.add(ApiServer.map("id", ad.id, "name", ad.name,
                        "images", new ArrayList<>(List.of(ApiServer.map("image", server.url(ad.image)))),
                        "category_id", ad.categoryId,
                        "activity_id", ad.activityId == null ? 0L : ad.activityId,
                        "sub_category_id", ad.subCategoryId));
            }
        }
        return ApiServer.ok(data);
    }

    private Object coupons(Request request) throws ApiException {
        Placement placement = new Placement(request);
        List<Object> data = new ArrayList<>();
        for (Catalogue.Coupon coupon : catalogue.coupons) {
            if (placement.holds(coupon.placement, coupon.categoryId)) {
                data.add(ApiServer.map("code", coupon.code, "image", server.url(coupon.image),
                        "validity", coupon.validity, "subcategory_id", coupon.subCategoryId,
                        "activity_id", coupon.activityId, "discount", coupon.discount));
            }
        }
        return ApiServer.ok(data);
    }

    /** Where ads and coupons are asked for: home ("global") or one category's screen. */
    private static final class Placement {
        final String name;
        final Long categoryId;

        Placement(Request request) throws ApiException {
            name = request.required("placement");
            if (GLOBAL.equals(name)) {
                categoryId = null;
            } else if (CATEGORY.equals(name)) {
                categoryId = id(request.required("categoryId"), "category id");
            } else {
                throw new ApiException(422, "Unknown placement " + name);
            }
        }

        boolean holds(String placement, Long category) {
            return name.equals(placement) && (categoryId == null || categoryId.equals(category));
        }
    }

    private Object activitiesBySubCategory(Request request) throws ApiException {
        long subCategoryId = id(request.required("subCategoryId"), "sub category id");
        return page(request, activity -> activity.subCategoryId == subCategoryId);
    }

    private Object activitiesBySection(Request request) throws ApiException {
        long sectionId = request.number("sectionId", -1);
        return page(request, activity -> activity.sections != null && activity.sections.contains((int) sectionId));
    }

    /** Recommended activities: all of them, or those of one category for type "category". */
    private Object recommended(Request request) throws ApiException {
        String type = request.field("type");
        long categoryId = request.number("id", 0);
        List<Object> data = new ArrayList<>();
        for (Catalogue.Activity activity : catalogue.activities) {
            if (activity.recommended && (!CATEGORY.equals(type) || categoryOf(activity) == categoryId)) {
                data.add(listItem(activity));
            }
        }
        return ApiServer.ok(data);
    }

    private long categoryOf(Catalogue.Activity activity) {
        for (Catalogue.SubCategory subCategory : catalogue.subCategories) {
            if (subCategory.id == activity.subCategoryId) {
                return subCategory.categoryId;
            }
        }
        return -1;
    }

    /** The matching activities from offset on, at most limit of them. */
    private Object page(Request request, Predicate<Catalogue.Activity> filter) throws ApiException {
        List<Catalogue.Activity> matching = new ArrayList<>();
        for (Catalogue.Activity activity : catalogue.activities) {
            if (filter.test(activity)) {
                matching.add(activity);
            }
        }
        List<Object> data = new ArrayList<>();
        for (Catalogue.Activity activity : request.page(matching)) {
            data.add(listItem(activity));
        }
        return ApiServer.ok(data);
    }

    private Map<String, Object> listItem(Catalogue.Activity activity) {
        return ApiServer.map("id", activity.id, "name", activity.name, "image", server.url(activity.image),
                "price", activity.price,
                "advertised_price", activity.advertisedPrice == null ? 0L : activity.advertisedPrice,
                "rating", activity.rating);
    }

    private static long id(String value, String name) throws ApiException {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(422, "The " + name + " must be a number");
        }
    }
}
