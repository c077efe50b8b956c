/*
 * Checks the password-reset screen against the server. A known email gets a code, which shows the
 * reset section. The right code together with a new password finishes the screen, after which
 * sign-in succeeds with the new password. For an unknown email or a wrong code, the screen shows
 * the server's own message as a toast. tapAndWaitFor joins each button click to the toast that
 * marks the end of that request.
 */
package com.garsato.ui.forgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.signInScreen.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPassActivityTest extends AppTestSupport {
    private static final String EMAIL = "asha@example.com";

    private static void type(ForgotPassActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Waits on the exact toast text, because that toast is the only sign the asynchronous request
     * has finished.
     */
    private static void tapAndWaitFor(ForgotPassActivity screen, int button, String toast) {
        screen.findViewById(button).performClick();
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetCodeSetsANewPasswordThatSignsIn() {
        server.addUser("Asha", EMAIL, "+919876543210", "secret1");
        SignInActivity signIn = launch(SignInActivity.class);
        signIn.findViewById(R.id.txt_forgot_password).performClick();
        // The link only records the intent, so the test checks its target and launches the reset
        // screen itself.
        assertEquals(ForgotPassActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());

        ForgotPassActivity screen = launch(ForgotPassActivity.class);
        type(screen, R.id.txt_edt_email, EMAIL);
        tapAndWaitFor(screen, R.id.btn_send_code, screen.getString(R.string.forgot_pass_code_sent));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_reset).getVisibility());
        // The code is read back from the server, so the test does not depend on how codes are
        // made.
        type(screen, R.id.txt_edt_reset_code, server.resetCodeFor(EMAIL));
        type(screen, R.id.txt_edt_new_password, "newSecret");
        tapAndWaitFor(screen, R.id.btn_reset_password, screen.getString(R.string.forgot_pass_changed));
        // The screen finishes after a successful reset.
        assertTrue(screen.isFinishing());

        ((EditText) signIn.findViewById(R.id.txt_edt_email)).setText(EMAIL);
        ((EditText) signIn.findViewById(R.id.txt_edt_password)).setText("newSecret");
        // Signing in with the new password shows that the server's stored password changed, not
        // just that the screen showed a success toast.
        signIn.findViewById(R.id.btn_sign_in).performClick();
        // Polls until a start is recorded, since sign-in answers asynchronously.
        waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertEquals(DashBoardActivity.class.getName(), nextStarted(signIn).getComponent().getClassName());
    }

    @Test
    public void unknownEmailAndWrongCodeShowTheServersMessage() {
        server.addUser("Asha", EMAIL, "+919876543210", "secret1");
        ForgotPassActivity screen = launch(ForgotPassActivity.class);
        type(screen, R.id.txt_edt_email, "nobody@example.com");
        tapAndWaitFor(screen, R.id.btn_send_code, "No account with this email");
        // After a failed send the reset section stays GONE, so no code or password can be entered
        // yet.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_reset).getVisibility());

        type(screen, R.id.txt_edt_email, EMAIL);
        tapAndWaitFor(screen, R.id.btn_send_code, screen.getString(R.string.forgot_pass_code_sent));
        String code = server.resetCodeFor(EMAIL);
        // Picks a six-digit code that is sure to differ from the real one: 222222 if the real code
        // is 111111, otherwise 111111.
        type(screen, R.id.txt_edt_reset_code, code.equals("111111") ? "222222" : "111111");
        type(screen, R.id.txt_edt_new_password, "newSecret");
        tapAndWaitFor(screen, R.id.btn_reset_password, "The reset code is incorrect");
        // A wrong code leaves the server's stored code unchanged.
        assertEquals(code, server.resetCodeFor(EMAIL));
    }
}
