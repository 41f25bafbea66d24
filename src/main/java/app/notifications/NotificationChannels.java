/*
 * Static helpers for notification channels: build a silent channel at minimum importance, look up
 * an existing channel by a fixed id, and clear a channel's sound.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {

    public static NotificationChannel createSilentChannel() {
        return new NotificationChannel(
                "SilentNotificationHandlerChannel",
                "Silent Notification Handler Channel",
                NotificationManager.IMPORTANCE_MIN
        );
    }

    public static NotificationChannel getFallbackChannel(NotificationManager mNotificationManager) {
        // Returns null when no channel with this id has been created on this manager.
        return mNotificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void noOp() {
        // no-op
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // Sound settings only take effect if set before the channel is registered with the
        // manager.
        notificationChannel.setSound(null, null);
    }
}
