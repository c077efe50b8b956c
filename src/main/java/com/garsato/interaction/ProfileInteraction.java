/*
 * Contract for reading the user profile and updating name, email and address.
 */
package com.garsato.interaction;

import com.garsato.model.User;

import io.reactivex.Observable;

public interface ProfileInteraction {
    Observable<User> getProfile();
    Observable<Boolean> updateProfile(String name,String email,String address);
}
