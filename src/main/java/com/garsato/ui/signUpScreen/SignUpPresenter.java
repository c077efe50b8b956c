/*
 * Checks the sign-up fields and, if they pass, submits them asynchronously through SignUpManager.
 * Validation stops at the first failure, so each tap shows at most one error. A successful request
 * stores the phone number and the returned token in the view's preferences, then moves to the OTP
 * screen.
 */
package com.garsato.ui.signUpScreen;

import com.garsato.common.AnalyticsConstants;
import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.SignUpManager;
import com.garsato.responses.ErrorResponse;

import java.util.List;

public class SignUpPresenter extends SignUpContract.Presenter {
    /**
     * Kept with its narrower type so the sign-up callbacks can be called without casting.
     */
    private SignUpContract.View view;
    private SignUpManager manager;

    SignUpPresenter(SignUpContract.View view) {
        super(view);
        this.view = view;
        manager = new SignUpManager();
    }

    @Override
    public void signUpClicked(String password, String phone, String name, String email, String referralCode) {
        if (validate(password, phone, name, email)) {
            processSignUp(password, phone, name, email,referralCode);
        }
    }

    /**
     * The checks run in a fixed order: name, empty email, email format, phone, password. With a
     * filled name, an empty email and an empty phone, only emailEmptyError is shown. The referral
     * code is never checked and is passed through as typed.
     */
    private boolean validate(String password, String phone, String name, String email) {

        if (!Utils.isStringValid(name)) {
            view.showNameEmptyError();
            return false;
        } else if (!Utils.isStringValid(email)) {
            view.emailEmptyError();
            return false;
        } else if (!Utils.validEmail(email)) {
            view.showValidEmailError();
            return false;
        } else if (!Utils.isStringValid(phone)) {
            view.showPhoneEmptyError();
            return false;
        } else if (!Utils.isStringValid(password)) {
            view.showPassEmptyError();
            return false;
        } else {
            return true;
        }

    }

    private void processSignUp(String password, String phone, String name, String email,String referralCode) {
        view.showLoading();
        // The manager takes name, email, phone, password and then referral code, which is not this
        // method's parameter order.
        executeAsync(manager.signUpUser(name, email, phone, password,referralCode), new BaseObserver<String>() {
            @Override
            public void onOperationCompleted(String data) {
                view.hideLoading();
                // Phone and token are saved before goToOtpScreen, so both are already in
                // preferences when the next screen starts.
                view.getPreferences().savePhone(phone);
                view.getPreferences().setToken(data);
                view.goToOtpScreen();

            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                view.hideLoading();
                // An empty error list, or a first error with an empty message, only hides the
                // spinner and shows nothing; later errors in the list are never shown.
                if (errors.size() > 0 && Utils.isNotEmpty(errors.get(0).getMessage())) {
                    view.showError(errors.get(0).getMessage());
                }
            }

        });

    }


    @Override
    public String getScreenName() {
        return AnalyticsConstants.SIGN_UP_SCREEN;
    }
}
