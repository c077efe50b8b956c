package com.garsato.interaction;

import io.reactivex.Observable;

/**
 * Checks an OTP and requests a new one.
 */
public interface OtpInteraction {
    Observable<Boolean> validateOtp(String phone, String otp, String token);
    Observable<Boolean> resendOtp(String phone);
}
