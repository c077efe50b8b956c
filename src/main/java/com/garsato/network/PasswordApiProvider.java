/*
 * Carries the forgotten-password flow: one call asks the server to start a reset for an email, and
 * the other submits the reset code with a new password. The constructor builds a
 * PasswordApiService through the inherited create, with the AppPreferenceHelper given to
 * NetworkProvider. Both methods receive a ForgotPasswordResponse and map it to its success flag,
 * so callers only learn whether the request succeeded.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.PasswordInteraction;
import com.garsato.responses.passwordResponse.forgotPassword.ForgotPasswordResponse;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PasswordApiProvider extends NetworkProvider implements PasswordInteraction {

    private PasswordApiService passwordApiService;

    public PasswordApiProvider(AppPreferenceHelper appPreferenceHelper) {
        super(appPreferenceHelper);
        passwordApiService = create(PasswordApiService.class);
    }

    @Override
    public Observable<Boolean> forgotPassword(String email) {
        // The email goes as a form field, not as a JSON body, because the service method is marked
        // FormUrlEncoded.
        return passwordApiService
                .forgotPassword(email)
                .map(new Function<ForgotPasswordResponse, Boolean>() {
                    @Override
                    public Boolean apply(ForgotPasswordResponse forgotPasswordResponse) throws Exception {
                        return forgotPasswordResponse.getSuccess();
                    }
                });
    }

    @Override
    public Observable<Boolean> resetPassword(String resetCode, String newPass, String email) {
        // Posts to the changePassword endpoint and reuses ForgotPasswordResponse as its reply
        // type. The argument newPass is sent under the key new_password and resetCode under
        // reset_code.
        return passwordApiService
                .resetPassword(new ResetPassRequest(
                    resetCode,
                        newPass,
                        email))
                .map(new Function<ForgotPasswordResponse, Boolean>() {
                    @Override
                    public Boolean apply(ForgotPasswordResponse forgotPasswordResponse) throws Exception {
                        return forgotPasswordResponse.getSuccess();
                    }
                });
    }

    public interface PasswordApiService{

        /**
         * A FormUrlEncoded method must declare at least one Field parameter; here that is email.
         */
        @POST("forgotPassword")
        @FormUrlEncoded
        Observable<ForgotPasswordResponse> forgotPassword(
                @Field("email") String email
        );

        @POST("changePassword")
        Observable<ForgotPasswordResponse> resetPassword(
                @Body ResetPassRequest resetPassRequest
        );

    }

    private static class ResetPassRequest{

        ResetPassRequest(String resetCode, String newPass, String email) {
            this.resetCode = resetCode;
            this.newPassword = newPass;
            this.email = email;
        }

        @SerializedName("reset_code") private String resetCode;
        @SerializedName("new_password") private String newPassword;
        @SerializedName("email") private String email;
    }
}
