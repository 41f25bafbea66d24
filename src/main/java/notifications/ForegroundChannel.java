package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the download service's foreground notification: minimal, it makes no sound. */
public final class ForegroundChannel {

    public static final String CHANNEL_ID = "com.obdaza.FOREGROUND_NOTIFY_CHAN";

    public static NotificationChannel create(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN);
    }
}
