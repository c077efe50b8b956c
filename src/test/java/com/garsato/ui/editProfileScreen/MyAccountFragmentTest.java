/*
 * Exercises the dashboard's account tab under Robolectric. Each test goes through openAccountTab,
 * which signs in, gives the server a profile with a wallet of 150 and switches to the tab once the
 * home tab has stored that profile. The tests check that the shown name and wallet are read again
 * after Edit profile returns, that each row starts its page and that the page shows its text, and
 * that the contact rows start dial and view intents. They also check that logout clears the stored
 * session. tap and assertShows are the shared steps: tap clicks a row, drains the main looper and
 * returns the intent it started, and assertShows searches a whole window for a text.
 */
package com.garsato.ui.editProfileScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.garsato.AppTestSupport;
import com.garsato.R;
import com.garsato.common.Constant;
import com.garsato.ui.activityDetailScreen.aboutUsScreen.AboutUs;
import com.garsato.ui.cancelPolicyScreen.CancelPolicyActivity;
import com.garsato.ui.contactUsScreen.ContactUsActivity;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.garsato.ui.privacyPolicyScreen.PrivacyPolicy;
import com.garsato.ui.signInScreen.SignInActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest extends AppTestSupport {

    /**
     * The order is needed: sign in, set the server's profile, launch, wait for the stored wallet,
     * then switch tabs. If the tab switched before the home tab stored the profile, the account
     * tab could read empty or stale preferences.
     */
    private DashBoardActivity openAccountTab() {
        signIn();
        server.setAddressAndWallet("test@example.com", "Panaji, Goa", 150);
        DashBoardActivity dashboard = launch(DashBoardActivity.class);
        // the home tab loads and stores the profile
        waitUntil(() -> prefs().getUserWallet() == 150);
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_account);
        // Runs the pending main-looper messages so the tab switch finishes before the caller reads
        // the tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** Taps a row and returns what it started; the rows ignore a second tap in the same frame. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the looper here is what lets a later tap in the same test register, because the
        // second-tap guard clears only from a looper message.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(activity);
    }

    private static void assertShows(Activity page, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches every view in the window whose text contains the string, ignoring case, so both
        // a toolbar title and body text count.
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The searched text is the failure message, so a failure names the missing text.
        assertFalse(text, found.isEmpty());
    }

    @Test
    public void showsTheStoredNameAndWalletAndRereadsThemWhenEditProfileReturns() {
        DashBoardActivity dashboard = openAccountTab();
        assertEquals("Test User", text(dashboard, R.id.txt_user_name));
        assertEquals("Rs. 150", text(dashboard, R.id.txt_cash_back));

        // the wallet changes on the server; Edit profile loads and stores it before it returns
        server.setAddressAndWallet("test@example.com", "Panaji, Goa", 90);
        // The row's intent is only recorded and not run, so the test checks its target and then
        // launches Edit profile itself.
        Intent edit = tap(dashboard, R.id.cs_profile);
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        launch(EditProfileActivity.class, edit);
        // Edit profile, not the account tab, loads the new wallet of 90 from the server and stores
        // it. The wait makes sure the stored value has changed before the result comes back.
        waitUntil(() -> prefs().getUserWallet() == 90);
        // Handing RESULT_OK back to the dashboard is what makes the tab show the stored values
        // again; the wallet changing from "Rs. 150" to "Rs. 90" shows that it did.
        shadowOf(dashboard).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertEquals("Test User", text(dashboard, R.id.txt_user_name));
        assertEquals("Rs. 90", text(dashboard, R.id.txt_cash_back));
    }

    @Test
    public void rowsOpenThePagesWithTheirText() {
        DashBoardActivity dashboard = openAccountTab();
        // Each entry holds the row id to tap, the activity class it must start, a title text and a
        // string resource for the page's body.
        Object[][] pages = {
                {R.id.txt_my_order, CancelPolicyActivity.class, "Cancellation Policy", R.string.cancel_policy_text},
                {R.id.txt_about_us, AboutUs.class, "About us", R.string.about_us_text},
                {R.id.txt_privacy_policy, PrivacyPolicy.class, "Privacy Policy", R.string.privacy_policy_text},
        };
        for (Object[] page : pages) {
            Intent intent = tap(dashboard, (int) page[0]);
            // asSubclass turns the stored Class<?> into a Class of Activity so launch accepts it;
            // it throws ClassCastException if the class is not an Activity.
            Activity opened = launch(((Class<?>) page[1]).asSubclass(Activity.class), intent);
            assertShows(opened, (String) page[2]);
            assertShows(opened, opened.getString((int) page[3]));
        }

        Activity contact = launch(ContactUsActivity.class, tap(dashboard, R.id.txt_contact_us));
        assertShows(contact, "Contact us");
        // numbers and rows are parallel arrays: index i pairs a phone constant with the row that
        // shows it and dials it.
        String[] numbers = {Constant.PHONE, Constant.AK_PHONE, Constant.CN_PHONE};
        int[] rows = {R.id.txt_contact_phone, R.id.txt_contact_ak_phone, R.id.txt_contact_cn_phone};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(numbers[i], text(contact, rows[i]));
            Intent dial = tap(contact, rows[i]);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The data string is decoded before it is compared, so characters that the tel: URI
            // encodes, such as a leading +, still match the raw constant.
            assertEquals("tel:" + numbers[i], Uri.decode(dial.getDataString()));
        }
        Intent chat = tap(contact, R.id.txt_contact_chat);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(Constant.CHAT_URL, chat.getDataString());
    }

    @Test
    public void logoutClearsTheSessionAndOpensSignIn() {
        DashBoardActivity dashboard = openAccountTab();
        Intent next = tap(dashboard, R.id.txt_logout);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // Logout finishes the dashboard as well as starting sign-in.
        assertTrue(dashboard.isFinishing());
        assertFalse(prefs().isUserLoggedIn());
        assertNull(prefs().getUserName());
        // Logout clears the login flag and the stored name but leaves the onboarding flag set.
        assertTrue(prefs().isOnBoardingComplete());
    }
}
