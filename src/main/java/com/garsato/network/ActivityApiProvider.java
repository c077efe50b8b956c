/*
 * Fetches activity lists, activity details and recommendations, and posts enquiries over HTTP.
 * Each public method builds a small Gson-serialised request object, calls one method of the
 * Retrofit interface ActivityApiService, and maps the raw response to domain objects. The three
 * list calls share ActivityListMapper, and the detail call uses ActivityDetailMapper. The service
 * proxy comes from NetworkProvider.create, so it uses the inherited client and its bearer-token
 * interceptor.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.common.Constant;
import com.garsato.interaction.ActivityInteraction;
import com.garsato.model.Activity;
import com.garsato.responses.activityDetail.ActivityDetailResponse;
import com.garsato.responses.activityList.ActivityListResponse;
import com.garsato.responses.enquiryResponse.EnquiryEntity;
import com.garsato.ui.activityDetailScreen.ActivityDetailMapper;
import com.garsato.ui.activityScreen.ActivityListMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class ActivityApiProvider extends NetworkProvider implements ActivityInteraction {

    /**
     * Built once in the constructor and reused for every call; it is valid only after the
     * superclass constructor has built Retrofit.
     */
    private ActivityApiService activityApiService;

    public ActivityApiProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.activityApiService = create(ActivityApiService.class);
    }

    @Override
    public Observable<List<Activity>> getActivityList(Long subCategoryId, int index) {
        // The subcategory id is sent as a string and the page size always comes from
        // Constant.LIMIT. index goes into "offset" unchanged and is not multiplied by the limit,
        // so the caller supplies the row offset. A null subCategoryId goes through
        // String.valueOf(Object) and is sent as the text "null".
        return activityApiService.getListActivity(new ActivityRequest(String.valueOf(subCategoryId), Constant.LIMIT, index))
                .map(new ActivityListMapper());
    }

    @Override
    public Observable<Activity> getActivityDetail(int activityId) {
        // The id goes into the URL path, so activityId 42 requests "getActivity/42" relative to
        // the base URL.
        return activityApiService.getActivityDetail(activityId).map(new ActivityDetailMapper());
    }

    @Override
    public Observable<List<Activity>> getRecommendedApi(String type, int id) {
        // type and id travel in the JSON body, and the result is mapped with the same mapper as
        // the other activity lists.
        return activityApiService.getRecommendedApi(new ActivityRecommendRequest(type, id)).map(new ActivityListMapper());
    }

    @Override
    public Observable<String> sendEnquiry(String email, String name, String message, String phone, String activityName) {
        // The arguments are reordered for EnquiryRequest, which takes name before email; message
        // is sent as "additional_info".
        return activityApiService.sendEnquiry(new EnquiryRequest(name, email, message, phone, activityName)).map(
                new Function<EnquiryEntity, String>() {
                    @Override
                    public String apply(EnquiryEntity enquiryEntity) throws Exception {
                        // On success the server's own message is emitted; otherwise the literal
                        // "FAILED" is emitted, so callers must compare against that string.
                        // Network or parse errors still arrive as onError.
                        if (enquiryEntity.getSuccess()) {
                            return enquiryEntity.getData().getMessage();
                        }

                        return "FAILED";
                    }
                }
        );
    }

    @Override
    public Observable<List<Activity>> getActivityBySection(int sectionId, int limit, int offset) {
        // sectionId, limit and offset are passed through unchanged, unlike getActivityList, which
        // fixes the limit itself.
        return activityApiService.getActivityBySection(new ActivitySectionRequest(sectionId, limit, offset))
                .map(new ActivityListMapper());
    }

    public interface ActivityApiService {
        @POST("getActivitysBySubCategoryId")
        Observable<ActivityListResponse> getListActivity(@Body ActivityRequest activityRequest);

        @GET("getActivity/{id}")
        Observable<ActivityDetailResponse> getActivityDetail(@Path(value = "id") int id);

        @POST("getRecommendedActivitys")
        Observable<ActivityListResponse> getRecommendedApi(@Body ActivityRecommendRequest request);

        @POST("enquiry")
        Observable<EnquiryEntity> sendEnquiry(@Body EnquiryRequest request);

        @POST("getActivitysBySectionId")
        Observable<ActivityListResponse> getActivityBySection(@Body ActivitySectionRequest request);
    }

    private static class EnquiryRequest {
        @SerializedName("name")
        private String name;

        @SerializedName("email")
        private String email;

        @SerializedName("additional_info")
        private String additional_info;

        @SerializedName("phone")
        private String phone;

        @SerializedName("activity_name")
        private String activityName;

        EnquiryRequest(String name, String email, String additional_info, String phone, String activityName) {
            this.name = name;
            this.email = email;
            this.additional_info = additional_info;
            this.phone = phone;
            this.activityName = activityName;
        }
    }

    /**
     * subCategoryId is a string on the wire, while limit and offset are JSON numbers.
     */
    private static class ActivityRequest {
        @SerializedName("subCategoryId")
        private String subCategoryId;

        @SerializedName("limit")
        private int limit;

        @SerializedName("offset")
        private int offset;

        ActivityRequest(String subCategoryId, int limit, int offset) {
            this.subCategoryId = subCategoryId;
            this.limit = limit;
            this.offset = offset;
        }
    }

    /**
     * Carries the recommendation type and id exactly as getRecommendedApi receives them.
     */
    private static class ActivityRecommendRequest {
        @SerializedName("type")
        private String type;

        @SerializedName("id")
        private int id;

        ActivityRecommendRequest(String type, int id) {
            this.type = type;
            this.id = id;
        }
    }

    /**
     * Unlike ActivityRequest, the section id is sent as a number.
     */
    private static class ActivitySectionRequest {
        @SerializedName("sectionId")
        private int sectionId;

        @SerializedName("limit")
        private int limit;

        @SerializedName("offset")
        private int offset;

        ActivitySectionRequest(int sectionId, int limit, int offset) {
            this.sectionId = sectionId;
            this.limit = limit;
            this.offset = offset;
        }
    }
}
