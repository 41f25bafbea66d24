/*
 * A consumer acts on a Boolean lookup result. When the value is false, it starts the given service
 * intent, in the foreground on API 26 and later, and logs the label. It then broadcasts a
 * notification-processed action locally through the home fragment's context. When the value is
 * true, nothing happens.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class ServiceStartConsumer implements io.reactivex.rxjava3.functions.Consumer {
   public final LocalNotificationReceiver receiver;
   public final Context context;
   public final Intent intent;
   public final String label;

   public ServiceStartConsumer(LocalNotificationReceiver receiver, Context context, Intent intent, String label) {
      this.receiver = receiver;
      this.context = context;
      this.intent = intent;
      this.label = label;
   }

   @Override
   public final void accept(Object value) {
      // The value is unboxed here, so a null result would throw NullPointerException.
      Boolean exists = (Boolean)value;
      LocalNotificationReceiver receiver = this.receiver;
      if (!exists) {
         // From API 26 on, background apps must start the service in the foreground
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.context.startForegroundService(this.intent);
            timber.log.Timber.tag("TAG").d("Starting foreground service for TMDB: %s", this.label);
         } else {
            this.context.startService(this.intent);
            timber.log.Timber.tag("TAG").d("Starting background service for TMDB: %s", this.label);
         }
         // The local broadcast is sent only after a service start, so listeners are not notified
         // when the item already exists.
         androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(receiver.homeFragment.requireContext()).sendBroadcast(new Intent("com.obdaza.ACTION_NOTIFICATION_PROCESSED"));
      }
   }
}
