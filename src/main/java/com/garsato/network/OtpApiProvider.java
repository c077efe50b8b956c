/*
 * Turns OTP validation and OTP resend into two POST requests and reduces each server reply to its
 * success flag. The constructor builds a ValidateOtpApiService through the inherited create, using
 * the AppPreferenceHelper passed up to NetworkProvider, and both public methods reuse that one
 * service instance. Each method wraps its arguments in a private request object whose
 * SerializedName annotations fix the JSON keys. It then maps the typed response to a Boolean, so
 * callers get an Observable that emits true or false for each request.
 */
package com.garsato.network;

import com.google.gson.annotations.SerializedName;
import com.garsato.interaction.OtpInteraction;
import com.garsato.responses.otp.OtpResponse;
import com.garsato.responses.otp.ResendOtpResponse;
import com.garsato.utils.AppPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class OtpApiProvider extends NetworkProvider implements OtpInteraction {

    private ValidateOtpApiService validateOtpApiService;

    public OtpApiProvider(AppPreferenceHelper appPreferenceHelper) {
        super(appPreferenceHelper);
        // Created once here, so both interaction methods share the same service; nothing else
        // assigns this field.
        validateOtpApiService = create(ValidateOtpApiService.class);
    }

    @Override
    public Observable<Boolean> validateOtp(String email, String password, String otp) {
        // Sends email, password and otp together in one body. Only the success flag is emitted, so
        // any message or data carried by OtpResponse is dropped at this point.
        return validateOtpApiService
                .validateOtp(new OtpRequest(email, password, otp))
                .map(new Function<OtpResponse, Boolean>() {
                    @Override
                    public Boolean apply(OtpResponse otpResponse) throws Exception {
                        return otpResponse.getSuccess();
                    }
                });
    }

    @Override
    public Observable<Boolean> resendOtp(String mobile) {
        // The argument named mobile is sent under the JSON key phone, as ResendOtpRequest declares
        // it.
        return validateOtpApiService
                .resendOtp(new ResendOtpRequest(mobile))
                .map(new Function<ResendOtpResponse, Boolean>() {
                    @Override
                    public Boolean apply(ResendOtpResponse resendOtpResponse) throws Exception {
                        return resendOtpResponse.getSuccess();
                    }
                });
    }

    public interface ValidateOtpApiService{

        @POST("validateOTP")
        Observable<OtpResponse> validateOtp(
                @Body OtpRequest otpRequest
        );

        @POST("resendOTP")
        Observable<ResendOtpResponse> resendOtp(
                @Body ResendOtpRequest resendOtpRequest
        );
    }

    private static class OtpRequest{

        public OtpRequest(String email, String password, String otp) {
            this.email = email;
            this.password = password;
            this.otp = otp;
        }

        @SerializedName("email") private String email;
        @SerializedName("password") private String password;
        @SerializedName("otp") private String otp;
    }

    private static class ResendOtpRequest{

        public ResendOtpRequest(String phone) {
            this.phone = phone;
        }

        @SerializedName("phone") private String phone;
    }
}
