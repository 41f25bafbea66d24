/*
 * Each DocumentProvider operation maps the uri's path to a java.io.File and calls the matching
 * File method. Plain paths need no grant to persist, and they have no DocumentFile view.
 */
package app.storage;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/** The same operations for plain {@code file://} locations, done on java.io.File. */
public final class FileDocumentProvider implements DocumentProvider {
  @Nullable
  @Override
  public Uri findChild(@NonNull String name, @NonNull Uri parent, boolean create) {
    File child = new File(parent.getPath(), name);
    // mkdirs runs only when create is set and no directory is there yet. Its result is ignored
    // because the isDirectory test below decides, so a plain file with that name yields null.
    if (!child.isDirectory() && create) {
      child.mkdirs();
    }
    return child.isDirectory() ? Uri.fromFile(child) : null;
  }

  @Nullable
  @Override
  public String getDisplayName(@NonNull Uri uri) {
    // This returns the whole path, not the last segment: for /sdcard/Movies/a.mp4 it gives the
    // full path, while getDocumentName gives a.mp4.
    return uri.getPath();
  }

  @Nullable
  @Override
  public String getDocumentName(@NonNull Uri uri) {
    return new File(uri.getPath()).getName();
  }

  @Override
  public long getFileSize(@NonNull Uri uri) {
    // File.length returns 0 for a missing file, so a size of 0 does not tell a missing file from
    // an empty one.
    return new File(uri.getPath()).length();
  }

  @Override
  public void persistPermission(@NonNull Uri uri) {
    // Plain files need no grant.
  }

  @Override
  public boolean deleteDocument(@NonNull Uri uri) {
    return new File(uri.getPath()).delete();
  }

  @Override
  public DocumentFileWrapper toDocumentFile(@NonNull Uri uri) {
    throw new UnsupportedOperationException("Not a document URI: " + uri);
  }

  @Override
  public long getAvailableBytes(@NonNull Uri uri) {
    // The usable space is measured on the volume holding this path, and it is 0 when the path does
    // not exist.
    return new File(uri.getPath()).getUsableSpace();
  }
}
