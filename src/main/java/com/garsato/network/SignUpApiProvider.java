/*
 * Registers a new account and yields the session token from the reply. It sends name, email,
 * phone, password and referral code as one JSON body to the register endpoint. The
 * SignUpApiService is built through the inherited create after the no-argument NetworkProvider
 * constructor runs. The mapping step emits the token string when the server reports success.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.SignUpInteraction;
import com.garsato.responses.signUp.SignUpResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class SignUpApiProvider extends NetworkProvider implements SignUpInteraction {

    private SignUpApiService signUpApiService;

    public SignUpApiProvider() {
        super();
        signUpApiService = create(SignUpApiService.class);
    }

    @Override
    public Observable<String> signUpUser(String name, String email, String phone, String password, String referralCode) {
        return signUpApiService
                .signUpUser(new SignUpRequest(
                        name,
                        email,
                        phone,
                        password,
                        referralCode))
                .map(new Function<SignUpResponse, String>() {
                    @Override
                    public String apply(SignUpResponse signUpResponse) throws Exception {
                        // A reply without success becomes an empty string rather than an error, so
                        // callers tell failure apart by checking for an empty token. getData is
                        // read only on the success branch.
                        if(signUpResponse.getSuccess()){
                            return signUpResponse.getData().getToken();
                        } else {
                            return "";
                        }
                    }
                });
    }

    public interface SignUpApiService{

        @POST("register")
        Observable<SignUpResponse> signUpUser(
                @Body SignUpRequest signUpRequest
        );

    }

    private static class SignUpRequest{

        /**
         * referralCode is passed through as given and is sent under the key referral_code.
         */
        SignUpRequest(String name, String email, String phone, String password, String referralCode) {
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.password = password;
            this.referralCode = referralCode;
        }

        @SerializedName("name") private String name;
        @SerializedName("email") private String email;
        @SerializedName("phone") private String phone;
        @SerializedName("password") private String password;
        @SerializedName("referral_code") private String referralCode;
    }
}
