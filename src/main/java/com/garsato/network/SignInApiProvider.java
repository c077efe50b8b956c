/*
 * Logs a user in with email and password and turns the reply into a User that carries only the
 * session token. The constructor calls the no-argument NetworkProvider constructor, so no
 * AppPreferenceHelper is passed, and builds a SignInApiService through the inherited create. The
 * mapping step does not raise an error when the token is missing; it emits a User whose token
 * stays unset.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.common.Utils;
import com.garsato.interaction.SignInInteraction;
import com.garsato.model.User;
import com.garsato.responses.signIn.SignInResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SignInApiProvider extends NetworkProvider implements SignInInteraction {

    private SignInApiService signInApiService;

    public SignInApiProvider() {
        super();
        signInApiService = create(SignInApiService.class);
    }

    @Override
    public Observable<User> loginUser(String email, String password) {
        return signInApiService
                .loginUser(new SignInRequest(email, password))
                .map(new Function<SignInResponse, User>() {
                    @Override
                    public User apply(SignInResponse signInResponse) throws Exception {
                        User user = new User();
                        // The token is copied only when the response passes Utils.isNotEmpty and
                        // the token passes Utils.isStringValid. Otherwise the blank User is still
                        // emitted, so callers must check its token rather than wait for an error.
                        if(Utils.isNotEmpty(signInResponse) &&
                                Utils.isStringValid(signInResponse.getData().getToken()))
                        {
                            user.setToken(signInResponse.getData().getToken());
                        }
                        return user;
                    }
                });
    }

    public interface SignInApiService{

        @POST("login")
        Observable<SignInResponse> loginUser(
                @Body SignInRequest signInRequest
        );
    }

    private static class SignInRequest{

        SignInRequest(String email, String password) {
            this.email = email;
            this.password = password;
        }

        @SerializedName("email") private String email;
        @SerializedName("password") private String password;
    }
}
