/*
 * Pairs an abstract sign-up presenter with the callbacks its view must offer. The presenter
 * receives one call per tap, and the view methods are its only way to report results.
 */
package com.garsato.ui.signUpScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface SignUpContract {
    abstract class Presenter extends BasePresenter {


        protected Presenter(BaseView view) {
            super(view);
        }

        /**
         * The parameter order (password first, referral code last) differs from the form's order,
         * so callers must match it exactly.
         */
        public abstract void signUpClicked(String password, String phone, String name, String email, String referralCode);
    }

    interface View extends BaseView {
        void showPhoneEmptyError();

        void showNameEmptyError();

        void emailEmptyError();

        void showValidEmailError();

        void showPassEmptyError();

        void goToOtpScreen();

        void showError(String error);


    }
}
