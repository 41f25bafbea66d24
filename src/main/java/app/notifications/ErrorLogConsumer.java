/*
 * RxJava error callback tied to one service start: it logs the throwable with the stored title,
 * then asks the service to stop for that start id.
 */
package app.notifications;

import com.obdaza.ui.notifications.NotificationHandlerService;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error consumer to log the error and stop the service
 */
public final class ErrorLogConsumer implements Consumer {
  public final NotificationHandlerService service;
  public final int startId;
  public final String title;

  public ErrorLogConsumer(NotificationHandlerService service, String title, int startId) {
    this.service = service;
    this.title = title;
    this.startId = startId;
  }

  @Override public void accept(Object obj) {
    Throwable t = (Throwable)obj;
    Timber.e(t, "Error processing notification for TMDB: %s", title);
    // stopSelf with a start id does not stop the service if a newer start request has arrived
    // since that id was issued.
    service.stopSelf(startId);
  }
}
