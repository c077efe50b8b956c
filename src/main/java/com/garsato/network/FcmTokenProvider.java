/*
 * Sends the device's push token to the server and emits the server's reply.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.FcmInteraction;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Registers a push token with the server through a single POST.
 */
public class FcmTokenProvider extends NetworkProvider implements FcmInteraction {

    private SendFcmApiService sendFcmApiService;

    public FcmTokenProvider(AppPreferenceHelper preferenceHelper) {
        super(preferenceHelper);
        this.sendFcmApiService = create(SendFcmApiService.class);
    }

    @Override
    public Observable<Boolean> sendFcmToken(String token) {
        // No mapper is applied: Gson parses the response body directly as a Boolean.
        return sendFcmApiService.sendFcm(new FcmTokenRequest(token));
    }

    public interface SendFcmApiService {
        @POST("registerFCM")
        Observable<Boolean> sendFcm(@Body FcmTokenRequest request);
    }

    /**
     * The token is sent under the JSON key "fcm_token".
     */
    private static class FcmTokenRequest {
        @SerializedName("fcm_token")
        private String fcmToken;

        public FcmTokenRequest(String fcmToken) {
            this.fcmToken = fcmToken;
        }
    }
}
