/*
 * Contract for logging in with a user name and password, yielding a User.
 */
package com.garsato.interaction;

import com.garsato.model.User;

import io.reactivex.Observable;

public interface SignInInteraction {
    Observable<User> loginUser(String userName,String password);

}
