/*
 * Builds the finished downloads' channel at default importance, and NotificationHelper posts each
 * download's "finished" notification under CHANNEL_ID.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The channel of the finished downloads' notifications. */
public final class FinishedDownloadsChannel {

    public static final String CHANNEL_ID = "com.obdaza.COMPLETED_DOWNLOADS_NOTIFY_CHAN";

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
