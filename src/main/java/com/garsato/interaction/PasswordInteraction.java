package com.garsato.interaction;

import io.reactivex.Observable;

/**
 * Starts and completes a password reset.
 */
public interface PasswordInteraction {
    Observable<Boolean> forgotPassword(String userName);
    Observable<Boolean> resetPassword(String type,String otp,String password);
}
