/*
 * Sends OTP checks and resend requests to an OtpApiProvider created from the preference helper,
 * changing only the phone number for resends.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.OtpInteraction;
import com.garsato.network.OtpApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

public class OtpManager extends BaseManager {
    private OtpInteraction otpApi;

    public OtpManager(AppPreferenceHelper appPreferenceHelper) {
        otpApi = new OtpApiProvider(appPreferenceHelper);
    }

    public Observable<Boolean> validateOtp(String email, String password, String otp) {
        // Passed as given, without the prefix that resendOtp adds to its phone.
        return otpApi.validateOtp(email, password, otp);
    }

    public Observable<Boolean> resendOtp(String phone) {
        // Expects a bare number, so "9876543210" goes out as "+919876543210"; a number that
        // already carries +91 gets the prefix twice.
        return otpApi.resendOtp("+91" + phone);
    }
}
