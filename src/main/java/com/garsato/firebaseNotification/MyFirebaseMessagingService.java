/*
 * Turns incoming push messages into system notifications and stores refreshed registration tokens.
 * onMessageReceived acts only on messages that carry a notification part, but it reads the title,
 * body, image address and target id from the data map. It then picks the activity to open and
 * passes everything to sendNotification. sendNotification builds the notification, adds a picture
 * fetched by getBitmapFromUrl when an image address is given, creates the channel on Android 8.0
 * and later, and posts it.
 */
package com.garsato.firebaseNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.garsato.R;
import com.garsato.common.BaseApplication;
import com.garsato.common.Utils;
import com.garsato.ui.activityScreen.ListActivity;
import com.garsato.ui.dashboardScreen.DashBoardActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Messages without a notification part are dropped here, even when their data map is
        // filled.
        if (remoteMessage.getNotification() != null) {

            // A subCategoryId opens ListActivity with that id as the long extra cat_id, so "42"
            // becomes 42L. A value that Long.valueOf can't parse throws NumberFormatException, and
            // no notification is shown. Without a subCategoryId, a tap opens DashBoardActivity.
            if(remoteMessage.getData().get("subCategoryId")!=null) {
                String title = remoteMessage.getData().get("title");
                String text = remoteMessage.getData().get("body");
                String imgUrl = remoteMessage.getData().get("img");
                Intent intent = new Intent(this, ListActivity.class);
                sendNotification(title, text, imgUrl, intent.putExtra("cat_id", Long.valueOf(Objects.requireNonNull(remoteMessage.getData().get("subCategoryId")))));
            }else{
                String title = remoteMessage.getData().get("title");
                String text = remoteMessage.getData().get("body");
                String imgUrl = remoteMessage.getData().get("img");
                Intent intent = new Intent(this, DashBoardActivity.class);
                sendNotification(title, text, imgUrl, intent);
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The new token goes to the preferences held by BaseApplication, so the service's
        // application must be that type or the cast throws ClassCastException.
        Log.d(TAG, "Refreshed token: " + token);
        ((BaseApplication) getApplication()).getPreferences().saveFirBaseToken(token);
    }

    /**
     * Shows one notification that starts intent when tapped; title and messageBody are null when
     * the data map lacks them.
     */
    private void sendNotification(String title, String messageBody,String imgUrl,Intent intent) {
        // The intent of a notification still showing is replaced by this one, extras included.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // The picture is downloaded synchronously, so this call blocks until the download ends or
        // fails; a failed download passes null to bigPicture.
        if(Utils.isNotEmpty(imgUrl)){
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(getBitmapFromUrl(imgUrl)));
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its importance, so this
            // runs on every message without undoing user changes.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Returns the decoded image, or null when the address is malformed, not http(s), unreachable,
     * or not image data; every exception becomes null.
     */
    public Bitmap getBitmapFromUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection)
                    new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs after try-with-resources has closed the stream, on success and failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
