/*
 * Two static helpers: one builds a notification channel with default importance, the other
 * registers a broadcast receiver through a view with a fixed flags value.
 */
package app.player.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView$b;

public final class NotificationHelper {

    /**
     * NotificationChannel needs API 26, and the channel only takes effect once it is registered
     * with NotificationManager.
     */
    public static NotificationChannel createBonusChannel() {
        return new NotificationChannel(
                "daily_bonus_channel",
                "Bonus Diario PelisHax",
                NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static void registerChallengeReceiver(ChallengeHTMLView view, ChallengeHTMLView$b receiver, IntentFilter filter) {
        view.registerReceiver(receiver, filter, 3);
    }
}
