/*
 * Walks through onboarding and then relaunches the splash screen. Next moves through three pages
 * and changes its label to get_started on the last page, and its third tap starts sign-up and
 * finishes onboarding. A later splash launch then goes straight to sign-up.
 */
package com.garsato.ui.onBoarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.signUpScreen.SignUpActivity;
import com.garsato.ui.splashScreen.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest extends AppTestSupport {

    @Test
    public void pagesThenSignUpAndTheNextLaunchSkipsOnboarding() {
        OnBoardingActivity onBoarding = launch(OnBoardingActivity.class);
        ViewPager pager = onBoarding.findViewById(R.id.vp_on_boarding);
        Button next = onBoarding.findViewById(R.id.btn_next);
        assertEquals(3, pager.getAdapter().getCount());
        next.performClick();
        next.performClick();
        // Two taps from page 0 land on index 2, the last of the 3 pages.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(onBoarding.getString(R.string.get_started), next.getText().toString());
        // A tap on the last page starts sign-up and finishes onboarding instead of paging on.
        next.performClick();
        assertEquals(SignUpActivity.class.getName(), nextStarted(onBoarding).getComponent().getClassName());
        assertTrue(onBoarding.isFinishing());

        Activity splash = launch(SplashActivity.class);
        // Advances the looper's simulated clock by three seconds so the splash screen's delayed
        // step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The splash screen starting sign-up is what shows the onboarding state was kept after the
        // first run.
        assertEquals(SignUpActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
