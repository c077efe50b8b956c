/*
 * Forwards forgot-password and reset-password calls unchanged to a PasswordApiProvider built from
 * the preference helper at construction.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.PasswordInteraction;
import com.garsato.network.PasswordApiProvider;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;

public class PasswordManager extends BaseManager implements PasswordInteraction {
    private PasswordInteraction passWordApi;

    public PasswordManager(AppPreferenceHelper appPreferenceHelper) {
        passWordApi = new PasswordApiProvider(appPreferenceHelper);
    }

    @Override
    public Observable<Boolean> forgotPassword(String email) {
        return passWordApi.forgotPassword(email);
    }

    @Override
    public Observable<Boolean> resetPassword(String resetCode, String newPass, String email) {
        // The argument order is reset code, new password, email; all three are Strings, so a swap
        // is not caught at compile time.
        return passWordApi.resetPassword(resetCode, newPass, email);
    }
}
