/*
 * Checks the enquiry form against a signed-in user whose name, email and phone are stored in
 * preferences. The form is opened with an activity name as an extra and fills its name and email
 * fields from the stored user. An empty additional-info field is refused at once with a toast, and
 * no enquiry reaches the server. Once the field is filled, the form sends the question with the
 * activity name and the stored phone, shows a thank-you toast and finishes.
 */
package com.garsato.ui.enquiryFormScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.model.User;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnquiryFormActivityTest extends AppTestSupport {

    @Test
    public void anEmptyQuestionIsRefusedAtOnceAFilledOneIsSentAndAnswered() {
        signIn();
        User user = new User();
        user.setName("Test User");
        user.setEmail("test@example.com");
        user.setPhone("+919876543210");
        // This stored user is where both the prefilled name and email and the phone sent with the
        // enquiry come from.
        prefs().saveUserData(user);
        EnquiryFormActivity form = launch(EnquiryFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnquiryFormActivity.class)
                        .putExtra("activity_name", "Private yacht charter"));
        assertEquals("Test User", form.edtName.getText().toString());
        assertEquals("test@example.com", form.edtEmail.getText().toString());

        form.btnSendEnquiry.performClick();
        // The refusal toast is checked straight after the click, before the looper runs, so it is
        // raised synchronously.
        assertEquals(form.getString(R.string.info_empty), ShadowToast.getTextOfLatestToast());
        // Idling after the refusal makes sure no posted work hides the button or sends a request
        // later.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, form.btnSendEnquiry.getVisibility());
        assertTrue(server.enquiries().isEmpty());

        form.edtInfo.setText("Is there room for eight?");
        form.btnSendEnquiry.performClick();
        // The form finishing is the sign that the server accepted the enquiry, so the toast and
        // the recorded enquiry are read only after it.
        waitUntil(form::isFinishing);
        assertEquals("Thank you, we will get back to you soon", ShadowToast.getTextOfLatestToast());
        // Only the first recorded enquiry is checked, because the empty attempt sent nothing.
        Map<String, Object> enquiry = server.enquiries().get(0);
        assertEquals("Is there room for eight?", enquiry.get("additional_info"));
        assertEquals("Private yacht charter", enquiry.get("activity_name"));
        assertEquals("+919876543210", enquiry.get("phone"));
    }
}
