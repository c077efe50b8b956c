/*
 * Turns an ads response into a list of Advertisement models, as an RxJava mapping function. A
 * response or data list that fails Utils.isNotEmpty gives an empty list, and null entries are
 * skipped. Each field is copied only when Utils.isNotEmpty accepts it; otherwise the model keeps
 * its default.
 */
package com.garsato.ui.homeScreen;

import com.garsato.common.Utils;
import com.garsato.model.Advertisement;
import com.garsato.responses.Ads.AdData;
import com.garsato.responses.Ads.GetAdsResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AdsMapper implements Function<GetAdsResponse, List<Advertisement>> {
    @Override
    public List<Advertisement> apply(GetAdsResponse ads) throws Exception {
        List<Advertisement> advertisements = new ArrayList<>();

        // Both checks must pass before any entry is read, and && evaluates getData only after the
        // response itself passes.
        if(Utils.isNotEmpty(ads) && Utils.isNotEmpty(ads.getData())) {
            for (int i = 0; i < ads.getData().size(); i++) {
                AdData adData = ads.getData().get(i);
                if(adData != null) {
                    Advertisement advertisement = new Advertisement();

                    if(Utils.isNotEmpty(adData.getId())) {
                        advertisement.setId(adData.getId());
                    }

                    if(Utils.isNotEmpty(adData.getName())) {
                        advertisement.setName(adData.getName());
                    }

                    if(Utils.isNotEmpty(adData.getImages())) {
                        // setImages is called once per image entry, in list order, with that
                        // entry's image value; how repeated calls combine is up to Advertisement.
                        for (int j = 0; j < adData.getImages().size(); j++) {
                            advertisement.setImages(adData.getImages().get(j).getImage());
                        }
                    }

                    if(Utils.isNotEmpty(adData.getCategoryId())) {
                        advertisement.setCategoryId(adData.getCategoryId());
                    }

                    if(Utils.isNotEmpty(adData.getActivityId())) {
                        advertisement.setActivityId(adData.getActivityId());
                    }

                    if(Utils.isNotEmpty(adData.getSubCategoryId())) {
                        advertisement.setSubCategoryId(adData.getSubCategoryId());
                    }

                    // Every non-null entry yields one model, even if none of its fields passed the
                    // checks, so data [a, null, b] gives two ads, a then b.
                    advertisements.add(advertisement);
                }
            }
        }

        return advertisements;
    }
}
