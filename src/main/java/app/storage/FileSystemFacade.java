package app.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

/** Picks the provider that handles a storage URI: plain files or Storage Access Framework. */
public final class FileSystemFacade {
  public final Facade facade;

  public FileSystemFacade(@NonNull Context context) {
    this.facade = new Facade(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }

  public static final class Facade {
    public final Context context;

    public Facade(Context context) {
      this.context = context;
    }

    public DocumentProvider forUri(@NonNull Uri uri) {
      return "file".equals(uri.getScheme()) ? new FileDocumentProvider() : new SafDocumentProvider(context);
    }
  }
}
