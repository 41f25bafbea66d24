/*
 * Builds the pending downloads' channel at low importance, and NotificationHelper posts pending
 * and paused downloads' notifications under CHANNEL_ID.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the pending (queued) downloads' notifications. */
public final class PendingDownloadsChannel {

    public static final String CHANNEL_ID = "com.obdaza.PENDING_DOWNLOADS_NOTIFY_CHAN";

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
