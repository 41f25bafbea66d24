/*
 * Static wrappers around platform constructors and calls: two notification channels with fixed ids
 * and importances, a bitmap built without display metrics, and a media seek.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

public final class NotificationFactory {

    public static NotificationChannel createChannel(String channelName) {
        // Every channel built here shares the id CHANNEL_ID, so registering another one updates
        // the existing channel's name instead of adding a channel.
        return new NotificationChannel("CHANNEL_ID", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createCastChannel(String channelName) {
        NotificationChannel channel = new NotificationChannel("cast_remote_display_local_service", channelName,
                NotificationManager.IMPORTANCE_LOW);
        return channel;
    }

    public static Bitmap createBitmap(int widthPixels, int heightPixels, Bitmap.Config config, boolean hasAlpha,
                                      ColorSpace colorSpace) {
        // The null first argument means no display metrics set the bitmap's density.
        return Bitmap.createBitmap(null, widthPixels, heightPixels, config, hasAlpha, colorSpace);
    }

    public static void seekPlayer(MediaPlayer mediaPlayer, long position) {
        // SEEK_NEXT_SYNC moves to the first sync frame at or after the position, so playback may
        // resume later than requested.
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_NEXT_SYNC);
    }
}
