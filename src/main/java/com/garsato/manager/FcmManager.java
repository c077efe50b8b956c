/*
 * Sends a messaging token through an FcmTokenProvider built from the preference helper; it holds
 * an FcmInteraction instead of implementing it.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.FcmInteraction;
import com.garsato.network.FcmTokenProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

public class FcmManager extends BaseManager {
    private FcmInteraction fcmInteraction;

    public FcmManager(AppPreferenceHelper appPreferenceHelper) {
        fcmInteraction = new FcmTokenProvider(appPreferenceHelper);
    }

    /**
     * Passes straight through to sendFcmToken under another name; the Boolean comes directly from
     * the provider.
     */
    public Observable<Boolean> saveFcmToken(String fcmToken) {
        return fcmInteraction.sendFcmToken(fcmToken);
    }
}
