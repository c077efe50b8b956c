package com.garsato.ui.forgotPassword;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface ForgotPassContract {

    interface View extends BaseView {
        void showResetForm();

        void goToSignInScreen();

        void showError(String error);
    }

    abstract class Presenter extends BasePresenter {
        protected Presenter(BaseView view) {
            super(view);
        }

        /**
         * Asks the server to send a reset code to the email.
         */
        public abstract void sendResetCode(String email);

        /**
         * Sets the new password when the reset code matches the one sent to the email.
         */
        public abstract void resetPassword(String email, String resetCode, String newPassword);
    }
}
