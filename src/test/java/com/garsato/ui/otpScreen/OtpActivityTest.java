/*
 * Checks the OTP screen of a user who has just signed up on the server. The server's code verifies
 * the user and opens the dashboard, while a wrong code shows the server's message. Resending, or
 * editing the phone number, gets a new code. An empty code or an invalid, empty or unchanged
 * number sends nothing. openOtp stores the sign-up token and phone first, because the screen reads
 * them from preferences, and the tests read the current code back from the server.
 */
package com.garsato.ui.otpScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.manager.SignUpManager;
import com.garsato.ui.dashboardScreen.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest extends AppTestSupport {
    private static final String EMAIL = "asha@example.com";

    /** A user just signed up on the server, as SignUpActivity leaves it. */
    private OtpActivity openOtp() {
        // blockingFirst waits for the sign-up call to finish, so the token is stored before the
        // screen launches.
        prefs().setToken(new SignUpManager().signUpUser("Asha", EMAIL, "9876543210", "secret1", null).blockingFirst());
        prefs().savePhone("9876543210");
        return launch(OtpActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("email", EMAIL).putExtra("pass", "secret1").putExtra("number", "9876543210"));
    }

    private static void enterAndConfirm(OtpActivity screen, String code) {
        // Fills the six boxes one character each, so code must have at least six characters or
        // substring throws.
        EditText[] boxes = {screen.edtOtpOne, screen.edtOtpTwo, screen.edtOtpThree, screen.edtOtpFour,
                screen.edtOtpFive, screen.edtOtpSix};
        for (int i = 0; i < 6; i++) {
            boxes[i].setText(code.substring(i, i + 1));
        }
        // Runs work posted by the text changes before the confirm button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.btnValidateOtp.performClick();
    }

    @Test
    public void serverCodeVerifiesAndOpensDashboardWrongCodeShowsServerMessage() {
        OtpActivity screen = openOtp();
        String code = server.otpFor(EMAIL);
        String first = code.substring(0, 1);
        // Swaps the first digit for one sure to differ, 2 if it is 1 and otherwise 1, leaving the
        // other five digits right.
        enterAndConfirm(screen, (first.equals("1") ? "2" : "1") + code.substring(1));
        waitUntil(() -> "The OTP entered is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs().isVerified());
        // nextStarted gives null here, so nothing was started after the wrong code.
        assertNull(nextStarted(screen));

        // correcting the first box alone is enough
        screen.edtOtpOne.setText(first);
        shadowOf(Looper.getMainLooper()).idle();
        screen.btnValidateOtp.performClick();
        // Polls until a start is recorded, since verification answers asynchronously.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(prefs().isVerified());
    }

    @Test
    public void resendAndEditedNumberGetANewCode() {
        OtpActivity screen = openOtp();
        String first = server.otpFor(EMAIL);
        screen.txtResend.performClick();
        // Waits for both the new server code and the resend link being visible, so the next step
        // does not race the end of the resend request.
        waitUntil(() -> !first.equals(server.otpFor(EMAIL)) && screen.txtResend.getVisibility() == View.VISIBLE);

        String second = server.otpFor(EMAIL);
        // The edit icon makes the phone field editable.
        screen.findViewById(R.id.iv_edt_phone_no).performClick();
        assertTrue(screen.edtPhoneNo.isEnabled());
        screen.edtPhoneNo.setText("9123456789");
        // The Done action submits the number. The server stores it with the +91 prefix, while
        // preferences keep the bare ten digits.
        screen.edtPhoneNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "+919123456789".equals(server.phoneFor(EMAIL)) && screen.txtResend.getVisibility() == View.VISIBLE);
        assertNotEquals(second, server.otpFor(EMAIL));
        assertEquals("9123456789", prefs().getPhone());
    }

    /** An empty code, then an empty, a non-numeric and the same number: nothing is sent. */
    @Test
    public void invalidCodeOrNumberSendsNothing() {
        OtpActivity screen = openOtp();
        String code = server.otpFor(EMAIL);
        screen.btnValidateOtp.performClick();
        // The progress stays GONE, showing the empty code was refused before any request.
        assertEquals(View.GONE, screen.pgOtp.getVisibility());
        assertEquals(screen.getString(R.string.otp_empty), screen.txtError.getText().toString());

        screen.findViewById(R.id.iv_edt_phone_no).performClick();
        // The cases run in order: empty, non-numeric, and the number already stored, "9876543210".
        assertPhoneError(screen, "", R.string.phone_empty);
        assertPhoneError(screen, "98765x", R.string.phone_invalid);
        assertPhoneError(screen, "9876543210", R.string.entered_same_no);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper is drained the server still has the first code, so none of the refused
        // attempts reached it.
        assertEquals(code, server.otpFor(EMAIL));
        assertFalse(prefs().isVerified());
    }

    private static void assertPhoneError(OtpActivity screen, String phone, int message) {
        screen.edtPhoneNo.setText(phone);
        screen.edtPhoneNo.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(screen.getString(message), screen.txtError.getText().toString());
        // The resend progress staying GONE shows the check happened before any request.
        assertEquals(View.GONE, screen.pgResendOtp.getVisibility());
    }
}
