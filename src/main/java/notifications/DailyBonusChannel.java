package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The daily bonus notification's channel (its id is DailyBonusNotification's CHANNEL_ID). */
public final class DailyBonusChannel {

    public static NotificationChannel create() {
        return new NotificationChannel("daily_bonus_channel", "Bono diario",
                NotificationManager.IMPORTANCE_DEFAULT);
    }
}
