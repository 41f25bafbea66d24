/*
 * Keeps the push-notification switch and the messaging topic subscription in step. Turning the
 * switch on stores true under "switch_push_notification" and subscribes to the "all" topic;
 * turning it off stores false and unsubscribes.
 */
package app.clicks;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obdaza.ui.settings.SettingsActivity;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        SettingsActivity settingsActivity = this.activity;
        if (isChecked) {

            // The preference is written before the topic call, so the switch state is saved even
            // while the subscription is still pending.
            settingsActivity.prefsEditor.putBoolean("switch_push_notification", true).apply();

            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.subscribeToTopic("all");
        } else {

            settingsActivity.prefsEditor.putBoolean("switch_push_notification", false).apply();

            FirebaseMessaging messaging2 = FirebaseMessaging.getInstance();
            messaging2.unsubscribeFromTopic("all");
        }
    }
}
