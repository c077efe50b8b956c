/*
 * Checks sign-in input and logs in through SignInManager, driving SignInContract.View from the
 * outcome. loginClicked runs validate, which reports only the first failing check. processLogin
 * then shows loading and runs the manager's request through executeAsync. The returned User's
 * token is stored in preferences together with the phone-verified flag before the home screen
 * opens.
 */
package com.garsato.ui.signInScreen;

import com.garsato.common.AnalyticsConstants;
import com.garsato.common.BaseObserver;
import com.garsato.common.Utils;
import com.garsato.manager.SignInManager;
import com.garsato.model.User;
import com.garsato.responses.ErrorResponse;

import java.util.List;

public class SignInPresenter extends SignInContract.Presenter {
    private SignInContract.View view;
    private SignInManager manager;

    SignInPresenter(SignInContract.View view) {
        super(view);
        this.view = view;
        manager = new SignInManager();
    }

    @Override
    public void loginClicked(String email, String password) {

        if (validate(email, password)) {
            processLogin(email, password);
        }

    }

    /**
     * validate the email and password entered
     */
    private boolean validate(String email, String password) {

        // The checks run in order and stop at the first failure, so an empty email and an empty
        // password show only the email error.
        if (!Utils.isStringValid(email)) {
            view.showEmailEmptyError();
        } else if (!Utils.validEmail(email)) {
            view.showValidEmailError();
        } else if (!Utils.isStringValid(password)) {
            view.showPasswordEmptyError();
        } else if (password.length() < 4) {
            view.showPassWordInValid();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Logs the user in with the given email and password
     */
    private void processLogin(String email, String password) {
        view.showLoading();
        executeAsync(manager.logInUser(email, password), new BaseObserver<User>() {


            @Override
            public void onOperationCompleted(User user) {
                view.hideLoading();
                // The token and the verified flag are saved before navigating, so they are in
                // preferences when the dashboard starts.
                view.getPreferences().setToken(user.getToken());
                view.getPreferences().setPhoneVerification(true);
                view.goToHomeScreen();
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                if (Utils.isNotEmpty(errors)) {
                    view.hideLoading();
                    // On failure the password is cleared and the first server message is shown.
                    view.clearPassword();
                    view.showError(errors.get(0).getMessage());
                }
            }
        });
    }

    @Override
    public String getScreenName() {
        return AnalyticsConstants.SIGN_IN_SCREEN;
    }

}
