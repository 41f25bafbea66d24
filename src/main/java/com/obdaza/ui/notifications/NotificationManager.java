package com.obdaza.ui.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import com.obdaza.ui.splash.SplashActivity;

import java.util.Map;

import app.notifications.NotificationFactory;
import app.notifications.NotificationIconTarget;
import app.notifications.NotificationLargeIconTarget;
import dagger.android.AndroidInjection;

/**
 * The app's push messaging service: each message is shown as a system notification (with its
 * image, loaded by Glide) and handed to the home screen as the local broadcast
 * "com.obdaza.NOTIFICATION_RECEIVED", which stores it in the notification list.
 */
public class NotificationManager extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");
        String image = data.get("image");
        String link = data.get("link");
        String tmdb = data.get("tmdb");
        String type = data.get("type");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            if (title == null) title = notification.getTitle();
            if (message == null) message = notification.getBody();
            if (image == null && notification.getImageUrl() != null) image = notification.getImageUrl().toString();
        }

        Intent received = new Intent("com.obdaza.NOTIFICATION_RECEIVED");
        for (Map.Entry<String, String> entry : data.entrySet()) received.putExtra(entry.getKey(), entry.getValue());
        received.putExtra("title", title);
        received.putExtra("message", message);
        received.putExtra("image", image);
        LocalBroadcastManager.getInstance(this).sendBroadcast(received);

        // A message about a title (its id and type code) opens that title's details screen.
        if (TextUtils.isEmpty(link) && !TextUtils.isEmpty(tmdb) && screen(type) != null) {
            link = TITLE_LINK + type + "/" + tmdb;
        }

        Bitmap[] bitmaps = new Bitmap[1];
        if (!TextUtils.isEmpty(message)) {
            Glide.with(getApplicationContext()).asBitmap().load(image)
                    .into(new NotificationLargeIconTarget(this, bitmaps, title, message, link));
        } else {
            Glide.with(getApplicationContext()).asBitmap().load(image)
                    .into(new NotificationIconTarget(this, bitmaps, title, link));
        }
    }

    /** Shows the notification with the title only. */
    public static void showNotification(NotificationManager manager, Bitmap bitmap, String title, String url) {
        manager.show(manager.builder(bitmap, title, url));
    }

    /** Shows the notification with the title and the message under it. */
    public static void showSubtitledNotification(NotificationManager manager, Bitmap bitmap, String title, String subtitle, String url) {
        manager.show(manager.builder(bitmap, title, url).setContentText(subtitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(subtitle)));
    }

    /** The link of a message about a title: TITLE_LINK + type code + "/" + id. */
    static final String TITLE_LINK = "obdaza-title:/";

    /** The details screen of a type code, as in the notification list: 0 movie, 1 serie, 2 anime, 3 live TV. */
    static Class<?> screen(String type) {
        if ("0".equals(type)) return MovieDetailsActivity.class;
        if ("1".equals(type)) return SerieDetailsActivity.class;
        if ("2".equals(type)) return AnimeDetailsActivity.class;
        if ("3".equals(type)) return StreamingetailsActivity.class;
        return null;
    }

    /**
     * The notification opens the title's details screen (with the title as the "movie" extra), the
     * link when the message has one, else the app.
     */
    NotificationCompat.Builder builder(Bitmap bitmap, String title, String url) {
        return builder(this, title, open(this, url)).setLargeIcon(bitmap);
    }

    /** What a tap on a notification with this link opens (see builder). */
    static PendingIntent open(Context context, String url) {
        Intent intent;
        if (TextUtils.isEmpty(url)) {
            intent = new Intent(context, SplashActivity.class);
        } else if (url.startsWith(TITLE_LINK)) {
            Uri link = Uri.parse(url);
            Media media = new Media();
            media.setId(link.getLastPathSegment());
            media.setTmdbId(link.getLastPathSegment());
            intent = new Intent(context, screen(link.getPathSegments().get(0))).putExtra("movie", media);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, (int) System.nanoTime(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A notification of the app's default channel with this title and tap. */
    static NotificationCompat.Builder builder(Context context, String title, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.drawable.mainlogo)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    void show(NotificationCompat.Builder builder) {
        show(this, builder);
    }

    /** Posts the notification on the app's default channel (registered here if needed). */
    static void show(Context context, NotificationCompat.Builder builder) {
        android.app.NotificationManager system = context.getSystemService(android.app.NotificationManager.class);
        system.createNotificationChannel(NotificationFactory.createChannel(context.getString(R.string.app_name)));
        NotificationManagerCompat.from(context).notify((int) System.currentTimeMillis(), builder.build());
    }
}
