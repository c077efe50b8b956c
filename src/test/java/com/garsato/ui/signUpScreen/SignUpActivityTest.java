/*
 * Drives the sign-up screen by typing its four fields and clicking the button through fill, then
 * checks the result in stored preferences, the test server and the screen. A valid form must open
 * the OTP screen, with the server holding the user and an OTP. A server refusal must show its
 * message and start nothing. Validation must stop at the first bad field before any request goes
 * out.
 */
package com.garsato.ui.signUpScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.otpScreen.OtpActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest extends AppTestSupport {

    private static void fill(SignUpActivity screen, String name, String email, String phone, String password) {
        screen.txtedtName.setText(name);
        screen.txtedtEmail.setText(email);
        screen.txtedtPhoneNumber.setText(phone);
        screen.txtedtPassword.setText(password);
        screen.btnSignUp.performClick();
    }

    @Test
    public void signUpSavesPhoneAndTokenAndOpensOtp() {
        SignUpActivity screen = launch(SignUpActivity.class);
        fill(screen, "Asha", "asha@example.com", "9876543210", "secret1");
        // Sign-up waits on the server, so the test waits for the started activity instead of
        // asserting straight after the click.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent otp = nextStarted(screen);
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("asha@example.com", otp.getStringExtra("email"));
        // The phone is stored locally as typed, while the server receives it with the +91 prefix.
        assertEquals("9876543210", prefs().getPhone());
        assertNotNull(prefs().getAccessToken());
        assertEquals("+919876543210", server.phoneFor("asha@example.com"));
        assertNotNull(server.otpFor("asha@example.com"));
    }

    @Test
    public void registeredEmailShowsTheServersMessage() {
        server.addUser("Asha", "asha@example.com", "+919876543210", "secret1");
        SignUpActivity screen = launch(SignUpActivity.class);
        fill(screen, "Asha", "asha@example.com", "9123456789", "secret2");
        waitUntil(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(screen));
        assertEquals(View.VISIBLE, screen.btnSignUp.getVisibility());
    }

    /** Name, email, email format, phone, password: only the first failing field shows an error. */
    @Test
    public void firstFailingFieldWinsAndNothingIsSent() {
        SignUpActivity screen = launch(SignUpActivity.class);
        // The name is empty and the email is malformed, yet only the name error shows, so later
        // checks are skipped.
        assertErrors(screen, "", "bad", "", "", screen.getString(R.string.name_empty), null, null, null);
        assertErrors(screen, "Asha", "", "", "", null, screen.getString(R.string.email_empty), null, null);
        assertErrors(screen, "Asha", "bad", "", "", null, screen.getString(R.string.email_valid), null, null);
        assertErrors(screen, "Asha", "a@example.com", "", "", null, null, screen.getString(R.string.phone_empty), null);
        // A two-digit phone gets no error, so emptiness is the only phone check made before the
        // password.
        assertErrors(screen, "Asha", "a@example.com", "98", "", null, null, null, screen.getString(R.string.pass_empty));
    }

    private static void assertErrors(SignUpActivity screen, String name, String email, String phone,
                                     String password, String... expected) {
        fill(screen, name, email, phone, password);
        // A request would have shown the progress at once.
        assertEquals(View.GONE, screen.pgSignUp.getVisibility());
        // One screen serves all cases, so expecting null on the other three fields also checks
        // that errors from the previous click are cleared.
        assertEquals(Arrays.asList(expected), Arrays.asList(error(screen.txtinputName),
                error(screen.txtinputEmail), error(screen.txtinputPhoneNumber), error(screen.txtinputPassword)));
        // Runs what the click posted to the main looper before the next case reuses the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String error(TextInputLayout layout) {
        // Turning the CharSequence into a String lets the list compare equal to the expected
        // strings, and a missing error stays null.
        return layout.getError() == null ? null : layout.getError().toString();
    }
}
