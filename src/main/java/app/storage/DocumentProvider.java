package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileNotFoundException;
import java.io.IOException;

/** File operations on a storage location (a Storage Access Framework tree or document). */
public interface DocumentProvider {
  /** The child directory {@code name} of {@code parent}, created first if {@code create}. */
  @Nullable
  Uri findChild(@NonNull String name, @NonNull Uri parent, boolean create);

  @Nullable
  String getDisplayName(@NonNull Uri uri);

  @Nullable
  String getDocumentName(@NonNull Uri uri);

  long getFileSize(@NonNull Uri uri);

  void persistPermission(@NonNull Uri uri);

  /** Keeps read/write access to {@code uri} across restarts (where the provider grants it). */
  default void takePermission(@NonNull Uri uri) {
    persistPermission(uri);
  }

  boolean deleteDocument(@NonNull Uri uri) throws FileNotFoundException;

  DocumentFileWrapper toDocumentFile(@NonNull Uri uri);

  long getAvailableBytes(@NonNull Uri uri) throws IOException;
}
