/*
 * Contract for registering a user, answered with a String result.
 */
package com.garsato.interaction;

import io.reactivex.Observable;

public interface SignUpInteraction {
    Observable<String> signUpUser(String name, String email, String phone, String password, String referralCode);
}
