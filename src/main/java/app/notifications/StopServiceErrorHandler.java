/*
 * RxJava error callback for adding a notification: it logs the throwable under a fixed tag,
 * removes the foreground notification, then stops the service for the given start id.
 */
package app.notifications;

import com.obdaza.ui.notifications.NotificationHandlerService;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error consumer to log the error and stop the service
 */
public final class StopServiceErrorHandler implements Consumer {
  public final NotificationHandlerService service;
  public final int startId;

  public StopServiceErrorHandler(NotificationHandlerService service, int startId) {
    this.service = service;
    this.startId = startId;
  }

  @Override public void accept(Object obj) {
    Throwable t = (Throwable)obj;
    Timber.tag("NotificationHandlerServ").e(t, "Error adding notification");
    // The true flag also removes the notification shown through startForeground.
    service.stopForeground(true);
    service.stopSelf(startId);
  }
}
