/*
 * Registers users through a SignUpApiProvider created without a preference helper, prefixing the
 * phone number before sending.
 */
package com.garsato.manager;

import com.garsato.common.BaseManager;
import com.garsato.interaction.SignUpInteraction;
import com.garsato.network.SignUpApiProvider;

import io.reactivex.Observable;

public class SignUpManager extends BaseManager {
    private SignUpInteraction signUpApi;

    public SignUpManager() {
        // Each manager builds its own provider with the no-argument constructor.
        signUpApi=new SignUpApiProvider();
    }

    public Observable<String> signUpUser(String name,String email,String phone,String password,String referralCode) {
        // Expects a number without country code: "9876543210" is sent as "+919876543210".
        return signUpApi.signUpUser(name, email, "+91" + phone, password, referralCode);
    }
}
