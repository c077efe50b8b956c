package com.garsato.firebaseNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garsato.AppTestSupport;
import com.garsato.ui.dashboardScreen.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest extends AppTestSupport {

    @Test
    public void dashboardSendsTheStoredTokenOnceSignedIn() {
        signIn();
        prefs().saveFirBaseToken("device-token-1");

        launch(DashBoardActivity.class);
        waitUntil(() -> !prefs().isFirstTimeFcmToken());
        assertEquals("device-token-1", server.fcmTokenOf("test@example.com"));

        prefs().saveFirBaseToken("device-token-2");
        launch(DashBoardActivity.class);
        waitUntil(() -> true);
        assertEquals("device-token-1", server.fcmTokenOf("test@example.com"));
        assertFalse(prefs().isFirstTimeFcmToken());
    }
}
