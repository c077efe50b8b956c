/*
 * Stand-in for Firebase Cloud Messaging's service base (Google's push service cannot be reached
 * here; see README). The messaging host calls onMessageReceived and onNewToken; here a test or the
 * run command calls them as the host would.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
