package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.PasswordInteraction;
import com.garsato.network.PasswordApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

/**
 * Forwards password calls unchanged to a PasswordApiProvider.
 */
public class PasswordManager extends BaseManager implements PasswordInteraction {
    private PasswordInteraction passWordApi;

    public PasswordManager(AppPreferenceHelper appPreferenceHelper) {
        passWordApi = new PasswordApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<Boolean> forgotPassword(String userName) {
        return passWordApi.forgotPassword(userName);
    }

    @Override
    public Observable<Boolean> resetPassword(String uniqueCode, String userName, String password) {
        return passWordApi.resetPassword(uniqueCode, userName, password);
    }
}
