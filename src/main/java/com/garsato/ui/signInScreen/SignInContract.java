/*
 * Pairs the sign-in view callbacks with an abstract presenter whose single entry point,
 * loginClicked, takes the entered email and password. The presenter hands its view up to
 * BasePresenter.
 */
package com.garsato.ui.signInScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface SignInContract {

    interface View extends BaseView {
        void showEmailEmptyError();

        void showPasswordEmptyError();

        void showPassWordInValid();

        void showValidEmailError();

        void goToHomeScreen();

        void clearPassword();

        void showError(String errorString);
    }

    abstract class Presenter extends BasePresenter {
        protected Presenter(BaseView view) {
            super(view);
        }

        public abstract void loginClicked(String email, String password);


    }

}
