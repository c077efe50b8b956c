/*
 * Loads advertisements and coupons for a placement and category. Each method posts a
 * placement/category body to its own endpoint through GetAdsApiService. AdsMapper or CouponMapper
 * then turns the response into a list of domain objects. Both calls share the inherited client
 * with its authorisation header.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.AdsInteraction;
import com.garsato.model.Advertisement;
import com.garsato.model.Coupon;
import com.garsato.responses.Ads.GetAdsResponse;
import com.garsato.responses.coupons.CouponResponse;
import com.garsato.ui.homeScreen.AdsMapper;
import com.garsato.ui.homeScreen.CouponMapper;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetAdsProvider extends NetworkProvider implements AdsInteraction {

    private GetAdsApiService getAdsApiService;

    public GetAdsProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.getAdsApiService = create(GetAdsApiService.class);
    }

    @Override
    public Observable<List<Advertisement>> getAds(String placementId, String categoryId) {
        // The placement and category ids are sent in the body, and AdsMapper turns the response
        // into a list of Advertisement.
        return getAdsApiService.getAds(new AdsRequest(placementId, categoryId)).map(new AdsMapper());
    }

    @Override
    public Observable<List<Coupon>> getCoupons(String placementId, String categoryId) {
        // Same parameters as getAds, but posted to "getCoupons" and mapped with CouponMapper.
        return getAdsApiService.getCoupons(new CouponRequest(placementId, categoryId)).map(new CouponMapper());
    }

    public interface GetAdsApiService {
        @POST("getAds")
        Observable<GetAdsResponse> getAds(@Body AdsRequest request);

        @POST("getCoupons")
        Observable<CouponResponse> getCoupons(@Body CouponRequest request);
    }

    /**
     * Has the same JSON shape as AdsRequest ("placement" and "categoryId"); the two are kept as
     * separate types, so changing one does not change the other.
     */
    private static class CouponRequest {
        @SerializedName("placement")
        private String placement;

        @SerializedName("categoryId")
        private String categoryId;

        CouponRequest(String placement, String categoryId) {
            this.placement = placement;
            this.categoryId = categoryId;
        }
    }

    /**
     * Body for "getAds".
     */
    private static class AdsRequest {
        @SerializedName("placement")
        private String placement;

        @SerializedName("categoryId")
        private String categoryId;

        AdsRequest(String placement, String categoryId) {
            this.placement = placement;
            this.categoryId = categoryId;
        }
    }
}
