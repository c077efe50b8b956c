/*
 * Logs a user in through a SignInApiProvider that, unlike most providers here, is built without a
 * preference helper.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.SignInInteraction;
import com.garsato.model.User;
import com.garsato.network.SignInApiProvider;

import io.reactivex.Observable;

public class SignInManager extends BaseManager {

    private SignInInteraction loginApi;

    public SignInManager() {
        loginApi = new SignInApiProvider();
    }

    /**
     * Named logInUser, but calls loginUser with the same arguments.
     */
    public Observable<User> logInUser(String userName, String password) {
        return loginApi.loginUser(userName, password);
    }
}
