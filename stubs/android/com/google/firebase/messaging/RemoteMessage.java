/*
 * Stand-in for Firebase Cloud Messaging's message (see README). Built from the message's key/value
 * bundle as the push service delivers it: keys under "gcm.notification." form the notification
 * part, the other keys form the data map.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> notificationKeys = new HashMap<>();
        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                notificationKeys.put(key.substring(NOTIFICATION_PREFIX.length()), value);
            } else {
                data.put(key, value);
            }
        }
        notification = notificationKeys.isEmpty() ? null : new Notification(notificationKeys);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final Map<String, String> keys;

        Notification(Map<String, String> keys) {
            this.keys = keys;
        }

        public String getTitle() {
            return keys.get("title");
        }

        public String getBody() {
            return keys.get("body");
        }
    }
}
