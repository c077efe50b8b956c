/*
 * Picks the screen that follows the splash from three preference flags. The onboarding flag is
 * checked first, so an unfinished onboarding wins even for a logged-in user. Example: onboarding
 * done but not logged in leads to showLoginScreen. Logged in but unverified leads to the OTP
 * screen.
 */
package com.garsato.ui.splashScreen;

import com.garsato.common.AnalyticsConstants;

public class SplashPresenter extends SplashContract.Presenter {

    private SplashContract.View view;

    SplashPresenter(SplashContract.View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void showNextScreen() {

        if(!view.getPreferences().isOnBoardingComplete()){
            view.goToOnBoardingScreen();
        } else if (view.getPreferences().isUserLoggedIn() && view.getPreferences().isVerified()) {
            view.showHomeScreen();
        }else if (view.getPreferences().isUserLoggedIn() && !view.getPreferences().isVerified()) {
            view.goToOTPScreen();
        }else{
            view.showLoginScreen();
        }
    }

    @Override
    public String getScreenName() {
        return AnalyticsConstants.SPLASH_SCREEN;
    }
}
