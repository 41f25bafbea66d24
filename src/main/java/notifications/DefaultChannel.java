/*
 * Builds the app's default channel at default importance, and notifications reach it by naming
 * CHANNEL_ID.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's default notification channel. */
public final class DefaultChannel {

    public static final String CHANNEL_ID = "com.obdaza.DEFAULT_NOTIFY_CHAN";

    public static NotificationChannel create(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
