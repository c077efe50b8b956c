/*
 * Calls MyFirebaseMessagingService directly and inspects the notifications it posts through
 * Robolectric's shadow NotificationManager. It then checks that the dashboard uploads the stored
 * device token to the stub server. message builds a RemoteMessage from a Bundle. openedBy requires
 * exactly one notification to be shown and returns the intent inside it.
 */
package com.garsato.firebaseNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garsato.AppTestSupport;
import com.garsato.ui.activityScreen.ListActivity;
import com.garsato.ui.dashboardScreen.DashBoardActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest extends AppTestSupport {

    /**
     * data is read as key, value pairs, so it needs an even length; the "gcm.notification." key
     * gives the message a notification part, and without it the message is data-only.
     */
    private static RemoteMessage message(boolean withNotification, String... data) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            bundle.putString("gcm.notification.title", "Offer");
        }
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void messagesPostNotificationsThatOpenTheListOrTheDashboardAndNewTokensAreStored() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // A data-only message posts no notification.
        service.onMessageReceived(message(false, "title", "Data only"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(message(true, "title", "Water sports week", "body", "20% off", "subCategoryId", "11"));
        Intent list = openedBy(manager);
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        // subCategoryId arrives as the string "11" and reaches the list screen as the long extra
        // "cat_id".
        assertEquals(11L, list.getLongExtra("cat_id", 0));
        // a second offer, before the first is tapped, opens its own category
        service.onMessageReceived(message(true, "title", "Kayak days", "body", "10% off", "subCategoryId", "12"));
        assertEquals(12L, openedBy(manager).getLongExtra("cat_id", 0));

        // Without a subCategoryId, the notification opens the dashboard instead.
        service.onMessageReceived(message(true, "title", "Hello", "body", "New trips"));
        assertEquals(DashBoardActivity.class.getName(), openedBy(manager).getComponent().getClassName());

        service.onNewToken("refreshed-token");
        assertEquals("refreshed-token", prefs().getFireBaseToken());
    }

    /** The intent of the notification shown now (each new one replaces the last). */
    private static Intent openedBy(NotificationManager manager) {
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // getSavedIntent returns the Intent wrapped by the notification's PendingIntent.
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void dashboardSendsTheStoredTokenOnceSignedIn() {
        signIn();
        prefs().saveFirBaseToken("device-token-1");

        launch(DashBoardActivity.class);
        // The first-time flag clears once the token has been sent, so it marks the upload as done.
        waitUntil(() -> !prefs().isFirstTimeFcmToken());
        assertEquals("device-token-1", server.fcmTokenOf("test@example.com"));

        prefs().saveFirBaseToken("device-token-2");
        launch(DashBoardActivity.class);
        // Runs the main looper once for 10 ms and returns, giving the second launch a chance to
        // send.
        waitUntil(() -> true);
        // The server still holds the first token, because the dashboard sends only while the
        // first-time flag is set.
        assertEquals("device-token-1", server.fcmTokenOf("test@example.com"));
        assertFalse(prefs().isFirstTimeFcmToken());
    }
}
