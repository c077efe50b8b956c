/*
 * Forwards ad and coupon requests unchanged to a GetAdsProvider created from the preference helper
 * given to the constructor; it adds no logic of its own.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.AdsInteraction;
import com.garsato.model.Advertisement;
import com.garsato.model.Coupon;
import com.garsato.network.GetAdsProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class AdsManager extends BaseManager implements AdsInteraction {
    /**
     * Delegate set once in the constructor; every method reads it.
     */
    private AdsInteraction adsInteraction;


    public AdsManager(AppPreferenceHelper appPreferenceHelper) {
        adsInteraction = new GetAdsProvider(appPreferenceHelper);
    }

    @Override
    public Observable<List<Advertisement>> getAds(String placementId, String categoryId) {
        return adsInteraction.getAds(placementId, categoryId);
    }

    @Override
    public Observable<List<Coupon>> getCoupons(String placementId, String categoryId) {
        return adsInteraction.getCoupons(placementId, categoryId);
    }
}
