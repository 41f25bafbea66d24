/*
 * A Callable looks up a stored notification by numeric id through the home fragment's media
 * repository and returns whatever findById gives.
 */
package app.home;

import java.util.concurrent.Callable;

import app.injection.AppComponent;

public final class FetchByIdCallable implements Callable {
   public final LocalNotificationReceiver receiver;
   public final String id;

   public FetchByIdCallable(LocalNotificationReceiver receiver, String id) {
      this.receiver = receiver;
      this.id = id;
   }

   @Override
   public final Object call() {
      repository.MediaRepository appComponent = this.receiver.homeFragment.mediaRepository;
      // The id arrives as text, so a non-numeric string makes call throw NumberFormatException.
      int intId = Integer.parseInt(this.id);
      return appComponent.notificationStore.findById(intId);
   }
}
