/*
 * Lazily built, process-wide singletons for the downloader and network status. Both getters are
 * static synchronized, so they share the class lock and concurrent first calls create only one
 * instance.
 */
package app.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServiceLocator {
  @Nullable public static Downloader documentStore;

  @Nullable public static NetworkStatus networkStatus;

  public synchronized static Downloader getDocumentStore(@NonNull Context context) {
    if (documentStore == null) {
      documentStore = new Downloader(
          new DefaultDownloadPolicy(),
          new ContextSource(context)
      );
    }
    return documentStore;
  }

  public static synchronized NetworkStatus getNetworkStatus(@NonNull Context context) {
    if (networkStatus == null) {
      // The context from the first call is kept for the life of the process, and contexts passed
      // on later calls are ignored.
      networkStatus = new NetworkStatus(context);
    }
    return networkStatus;
  }
}
