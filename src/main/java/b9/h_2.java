package b9;

import android.app.NotificationChannel;

/** The daily bonus channel vibrates. */
public final class h_2 {

    public static void c(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
