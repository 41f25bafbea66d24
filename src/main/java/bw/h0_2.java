package bw;

import android.app.NotificationChannel;

/** The foreground-service channel shows no badge on the launcher icon. */
public final class h0_2 {

    public static void e(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
