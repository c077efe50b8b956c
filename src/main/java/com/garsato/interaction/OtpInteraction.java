/*
 * Contract for checking an OTP and requesting a new one by phone.
 */
package com.garsato.interaction;

import io.reactivex.Observable;

public interface OtpInteraction {
    Observable<Boolean> validateOtp(String email, String password, String otp);
    Observable<Boolean> resendOtp(String phone);
}
