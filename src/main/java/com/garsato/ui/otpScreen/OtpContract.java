/*
 * Defines the two-way contract for the code screen. View lists the screen updates a presenter may
 * ask for, and Presenter lists the user actions the screen reports, each taking the values it
 * needs as arguments. A Presenter is built with the view it calls back.
 */
package com.garsato.ui.otpScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface OtpContract {

    interface View extends BaseView {
        void goToHomeScreen();

        void showOtpEmptyError();

        void showError(String error);

        void hidResendProgress();

        void showResendProgress();

        void enableEditPhoneNoField();

        void phoneEmptyError();

        void showPhoneInvalidError();

        /**
         * The new number returned here goes back to the presenter's checkIfSameNoEntered, together
         * with the starting number.
         */
        void hideKeyboard(String newPhone);

        void phoneNoAreMatching();

        void showOtpError(String message);
    }

    abstract class Presenter extends BasePresenter {
        protected Presenter(BaseView baseView) {
            super(baseView);
        }

        public abstract void onConfirmCodeClicked(String email, String password, String finalOtp);

        public abstract void onResendClicked(String phone);

        public abstract void onEdtPhoneNoClicked();

        public abstract void onEditPhoneAction(String phone);

        public abstract void checkIfSameNoEntered(String newPhone, String tempPhone);
    }
}
