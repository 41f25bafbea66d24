/*
 * Promotes the notification service to the foreground, showing the given notification under id 1
 * and declaring the data-sync foreground service type.
 */
package app.notifications;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.obdaza.ui.notifications.NotificationHandlerService;

public final class NotificationServiceHelper {

  public static void startForegroundCompat(NotificationHandlerService service, Notification notification) {
    service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
  }
}
