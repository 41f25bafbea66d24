package app.ads2;

import android.app.NotificationChannel;

/** The daily bonus channel blinks the notification light. */
public final class k_2 {

    public static void c(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
