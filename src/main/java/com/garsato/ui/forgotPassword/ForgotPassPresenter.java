/*
 * Runs the two reset requests for ForgotPassActivity through one shared helper. Each
 * PasswordManager call gives an Observable of Boolean, which runs with the progress indicator. A
 * true reply moves the screen to its next step, while false or an error list shows a message.
 */
package com.garsato.ui.forgotPassword;

import com.garsato.common.AnalyticsConstants;
import com.garsato.common.BaseObserver;
import com.garsato.manager.PasswordManager;
import com.garsato.responses.ErrorResponse;

import io.reactivex.Observable;

import java.util.List;

public class ForgotPassPresenter extends ForgotPassContract.Presenter {
    private ForgotPassContract.View view;
    private PasswordManager manager;

    ForgotPassPresenter(ForgotPassContract.View view) {
        super(view);
        this.view = view;
        // The manager is built from the view's preferences, so the view must already be able to
        // supply them while the presenter is being constructed.
        manager = new PasswordManager(view.getPreferences());
    }

    @Override
    public void sendResetCode(String email) {
        execute(manager.forgotPassword(email), view::showResetForm);
    }

    @Override
    public void resetPassword(String email, String resetCode, String newPassword) {
        // PasswordManager hands its arguments on by position to the provider's
        // (resetCode, newPass, email).
        execute(manager.resetPassword(resetCode, newPassword, email), view::goToSignInScreen);
    }

    /**
     * Maps a call's outcome onto the view. True runs onSuccess, false shows the generic server
     * error text, and a failed call shows the first returned error's message. For example,
     * sendResetCode passes view::showResetForm, so a true reply reveals the code and password
     * fields.
     */
    private void execute(Observable<Boolean> call, Runnable onSuccess) {
        executeAsyncWithProgress(call, new BaseObserver<Boolean>(view) {
            @Override
            public void onOperationCompleted(Boolean success) {
                if (success) {
                    onSuccess.run();
                } else {
                    view.showError(view.getServerErrorMessage());
                }
            }

            @Override
            public void onError(List<ErrorResponse.Error> errors) {
                view.showError(errors.get(0).getMessage());
            }
        });
    }

    @Override
    public String getScreenName() {
        return AnalyticsConstants.FORGOT_SCREEN;
    }
}
