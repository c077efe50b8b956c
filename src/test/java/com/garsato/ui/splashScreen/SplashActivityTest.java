/*
 * Checks where the splash screen sends the user, based on the stored onboarding flag, token and
 * phone-verification flag. It also checks that the screen waits exactly three seconds before doing
 * so. assertRoute sets all three values each time, so no case inherits state from the one before,
 * and it checks the timing on both sides of the mark.
 */
package com.garsato.ui.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garsato.AppTestSupport;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.onBoarding.OnBoardingActivity;
import com.garsato.ui.otpScreen.OtpActivity;
import com.garsato.ui.signUpScreen.SignUpActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {

    @Test
    public void routesByStoredStateAfterThreeSeconds() {
        assertRoute(false, null, false, OnBoardingActivity.class);
        // Onboarding comes first even for a verified session.
        assertRoute(false, "token", true, OnBoardingActivity.class);
        assertRoute(true, "token", true, DashBoardActivity.class);
        assertRoute(true, "token", false, OtpActivity.class);
        // A token is required: without one, the verified flag alone leads to sign-up.
        assertRoute(true, null, true, SignUpActivity.class);
    }

    @Test
    public void leavingBeforeThreeSecondsOpensNothing() {
        prefs().setOnBoarding(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // The screen is left and destroyed at one second, then four seconds pass in total, and
        // nothing may start, so leaving cancels the pending route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(nextStarted(controller.get()));
    }

    private static void assertRoute(boolean onBoarded, String token, boolean verified,
                                    Class<? extends Activity> expected) {
        prefs().setOnBoarding(onBoarded);
        prefs().setToken(token);
        prefs().setPhoneVerification(verified);
        // The screen is only created, never resumed, so the countdown must begin during creation
        // for any route to fire.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Idling 2990 ms and then 10 more pins the switch to exactly 3000 ms after creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2990));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(expected.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
