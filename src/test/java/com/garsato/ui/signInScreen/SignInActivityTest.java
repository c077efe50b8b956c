/*
 * Checks the sign-in screen against the server. A wrong password shows the server's message,
 * clears only the password field and stores no token. The right password opens the dashboard and
 * marks the user logged in and verified. Invalid input shows an error on the first failing field
 * only, and no request goes out. signInWith fills both fields and clicks, and assertErrors checks
 * which field layout shows an error.
 */
package com.garsato.ui.signInScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest extends AppTestSupport {

    private static void signInWith(SignInActivity screen, String email, String password) {
        screen.txtEdtEmail.setText(email);
        screen.txtEdtPassword.setText(password);
        screen.btnSignIn.performClick();
    }

    @Test
    public void signInSavesTokenAndOpensDashboardWrongPasswordShowsServerMessage() {
        server.addUser("Asha", "asha@example.com", "+919876543210", "secret1");
        SignInActivity screen = launch(SignInActivity.class);
        signInWith(screen, "asha@example.com", "wrong-one");
        // The toast text comes from the server's reply, so the wait ends only once the failed
        // request has returned.
        waitUntil(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", screen.txtEdtPassword.getText().toString());
        assertEquals("asha@example.com", screen.txtEdtEmail.getText().toString());
        // No token is stored after a failed sign-in.
        assertNull(prefs().getAccessToken());

        signInWith(screen, "asha@example.com", "secret1");
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(prefs().isUserLoggedIn());
        // A successful sign-in marks the user both logged in and verified.
        assertTrue(prefs().isVerified());
    }

    /** Email empty, email format, password empty, password length: only the first failing one shows. */
    @Test
    public void firstFailingFieldWinsAndNothingIsSent() {
        SignInActivity screen = launch(SignInActivity.class);
        // Checks run in the order email empty, email format, password empty, password length. In
        // the first case the password "ab" is too short as well, yet only the email error shows.
        assertErrors(screen, "", "ab", screen.getString(R.string.email_empty), null);
        assertErrors(screen, "asha@", "", screen.getString(R.string.email_valid), null);
        assertErrors(screen, "asha@example.com", "", null, screen.getString(R.string.pass_empty));
        assertErrors(screen, "asha@example.com", "abc", null, screen.getString(R.string.valid_pass));
    }

    private static void assertErrors(SignInActivity screen, String email, String password, String... expected) {
        signInWith(screen, email, password);
        // A request would have shown the progress at once.
        assertEquals(View.GONE, screen.pgSignIn.getVisibility());
        // The expected varargs are the email error then the password error, with null meaning that
        // field shows none.
        assertEquals(Arrays.asList(expected), Arrays.asList(error(screen.txtInputEmail), error(screen.txtInputPassword)));
        // Drains the main looper so pending work from this click runs before the next case clicks
        // again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String error(TextInputLayout layout) {
        // getError gives a CharSequence or null, so null is passed through unchanged.
        return layout.getError() == null ? null : layout.getError().toString();
    }
}
