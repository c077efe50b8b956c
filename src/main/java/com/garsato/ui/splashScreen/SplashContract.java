/*
 * Declares the four routes a splash view must offer. The presenter picks exactly one of them each
 * time showNextScreen runs.
 */
package com.garsato.ui.splashScreen;

import com.garsato.common.BasePresenter;
import com.garsato.common.BaseView;

public interface SplashContract {
   abstract class Presenter extends BasePresenter {


       protected Presenter(BaseView view) {
            super(view);
        }

       /**
        * Declared package-private, so it can only be called from classes in this package.
        */
       abstract void showNextScreen();
    }

    interface View extends BaseView {
        void goToOnBoardingScreen();
        void showHomeScreen();
        void showLoginScreen();
        void goToOTPScreen();
    }
}
