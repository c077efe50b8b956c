/*
 * Contract for requesting a password reset and completing it with a code.
 */
package com.garsato.interaction;

import io.reactivex.Observable;

public interface PasswordInteraction {
    Observable<Boolean> forgotPassword(String email);
    Observable<Boolean> resetPassword(String resetCode,String newPass,String email);
}
