/*
 * Drives the OTP screen by checking input locally, then sending OTP checks and resend requests
 * through OtpManager with executeAsync and turning the results into view calls. The view given to
 * the constructor supplies the preferences that seed the manager and later record phone
 * verification. Confirming a code runs validate and then validateOtp. Editing the phone number
 * goes through onEdtPhoneNoClicked, onEditPhoneAction and checkIfSameNoEntered, which resends the
 * OTP only when the number changed.
 */
package com.garsato.ui.otpScreen;

import com.garsato.common.AnalyticsConstants;
import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.OtpManager;
import com.garsato.responses.ErrorResponse;

import java.util.List;

public class OtpPresenter extends OtpContract.Presenter {


    private OtpContract.View view;
    private OtpManager manager;

    OtpPresenter(OtpContract.View view) {
        super(view);
        this.view = view;
        // The manager is built from the view's preferences, so the view must already return them
        // when the presenter is constructed.
        manager = new OtpManager(view.getPreferences());
    }

    @Override
    public void onConfirmCodeClicked(String email, String password, String otp) {
        // When validate fails it has already shown the empty-OTP error, so no request is made.
        if (validate(otp)) {
            view.showLoading();
            validateOtp(email, password, otp);

        }
    }

    /**
     * Sends the email, password and OTP to the server
     */
    private void validateOtp(String email, String password, String otp) {
        view.showLoading();
        executeAsync(manager.validateOtp(email, password, otp), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean data) {
                view.hideLoading();
                // True means the server accepted the code, so the verified flag is stored in
                // preferences before leaving for the home screen.
                if (data) {
                    view.getPreferences().setPhoneVerification(true);
                    view.goToHomeScreen();
                } else {
                    view.showError(view.getServerErrorMessage());
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                view.hideLoading();
                // Only the first error is shown, and only when its message is not empty.
                if (errors.size() > 0 && Utils.isNotEmpty(errors.get(0).getMessage())) {
                    view.showError(errors.get(0).getMessage());
                }
            }
        });
    }


    /**
     * Validates the OTP
     */
    private boolean validate(String otp) {
        // Any OTP that Utils.isStringValid rejects is reported as empty.
        if (!Utils.isStringValid(otp)) {
            view.showOtpEmptyError();
            return false;
        }
        return true;
    }

    /**
     * editing the phone no
     */
    @Override
    public void onEdtPhoneNoClicked() {
        view.enableEditPhoneNoField();
    }

    /**
     * Validating the phone No Accepted only numeric values
     */
    @Override
    public void onEditPhoneAction(String phoneNo) {

        if (validatePhone(phoneNo)) {
            view.hideKeyboard(phoneNo);
        }
    }

    /**
     * Validating phone Number
     */
    private boolean validatePhone(String phoneNo) {
        if (!Utils.isStringValid(phoneNo)) {
            view.phoneEmptyError();
        } else if (!phoneNo.matches("[0-9]+")) {
            view.showPhoneInvalidError();
        } else {
            return true;
        }
        return false;
    }


    /**
     * Saves the entered phone no and resends the OTP when it differs from the other one
     */
    @Override
    public void checkIfSameNoEntered(String phoneNo, String oldPhoneNo) {
        // An unchanged number sends no request. A new number is saved to preferences before the
        // OTP is resent to it.
        if (!phoneNo.equals(oldPhoneNo)) {
            view.getPreferences().savePhone(phoneNo);
            resendOtpAp(phoneNo);
        } else {
            view.phoneNoAreMatching();
        }
    }

    /**
     * Resend the OTP to validate the phone no
     */
    @Override
    public void onResendClicked(String phoneNo) {
        resendOtpAp(phoneNo);
    }

    /**
     * calling the api for resend the otp
     */
    private void resendOtpAp(String phone) {
        view.showResendProgress();
        executeAsync(manager.resendOtp(phone), new BaseObserver<Boolean>() {
            @Override
            public void onOperationCompleted(Boolean data) {
                if (data) {
                    view.hidResendProgress();
                } else {
                    // False from the server shows this fixed message instead of a server one.
                    view.showOtpError("Phone Entered is in invalid");
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                if (errors.size() > 0) {
                    view.hidResendProgress();
                    // Shows the first error's message from the server.
                    view.showOtpError(errors.get(0).getMessage());
                }
            }
        });
    }

    @Override
    public String getScreenName() {
        return AnalyticsConstants.OTP_SCREEN;
    }

}
