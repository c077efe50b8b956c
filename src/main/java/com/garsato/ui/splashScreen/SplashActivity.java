/*
 * Shows a full-screen splash layout and, after a fixed delay, asks the presenter which screen to
 * open next. The delay is a Runnable posted to a Handler and removed again in onDestroy. Each of
 * the four route methods starts its activity and finishes the splash, so Back never returns to it.
 */
package com.garsato.ui.splashScreen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.garsato.R;
import com.garsato.common.BaseActivity;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.onBoarding.OnBoardingActivity;
import com.garsato.ui.otpScreen.OtpActivity;
import com.garsato.ui.signUpScreen.SignUpActivity;

public class SplashActivity extends BaseActivity implements SplashContract.View {


    /**
     * The delay is in milliseconds, so the splash stays for three seconds.
     */
    private static final int SPLASH_TIME_OUT = 3000;
    private SplashContract.Presenter presenter;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        presenter = new SplashPresenter(this);


        // Created in onCreate, the Handler posts to the main thread, so the route runs on the UI
        // thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                presenter.showNextScreen();

            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay ends cancels the route, so no screen opens later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void goToOnBoardingScreen() {
        startActivity(new Intent(this, OnBoardingActivity.class));
        finish();
    }

    @Override
    public void showHomeScreen() {
            startActivity(new Intent(this, DashBoardActivity.class));
            finish();
    }

    @Override
    public void showLoginScreen() {

        // The logged-out route opens the sign-up form, not the sign-in screen.
        startActivity(new Intent(this, SignUpActivity.class));
        finish();
    }

    @Override
    public void goToOTPScreen() {

        startActivity(new Intent(this,OtpActivity.class));
        finish();
    }


}
