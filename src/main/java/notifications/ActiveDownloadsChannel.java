package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the running downloads' progress notifications: minimal, they update often. */
public final class ActiveDownloadsChannel {

    public static final String CHANNEL_ID = "com.obdaza.ACTIVE_DOWNLOADS_NOTIFY_CHAN";

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_MIN);
    }
}
