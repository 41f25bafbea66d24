/*
 * The DocumentFile is chosen once in the constructor, and name, existence and size are read from
 * it. Fixed defaults stand in when no DocumentFile could be made.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/** A document of a storage provider, seen as a DocumentFile (tree or single document). */
public final class DocumentFileWrapper {
  public final Context context;
  public final Uri uri;
  public final DocumentFile file;

  public DocumentFileWrapper(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
    // A tree uri needs fromTreeUri to reach the tree's own document; any other uri is treated as
    // one document.
    this.file = DocumentsContract.isTreeUri(uri)
        ? DocumentFile.fromTreeUri(context, uri)
        : DocumentFile.fromSingleUri(context, uri);
  }

  public String getName() {
    // file can be null, so each accessor checks it first: null name, false from exists, length 0.
    return file == null ? null : file.getName();
  }

  public boolean exists() {
    return file != null && file.exists();
  }

  public long length() {
    return file == null ? 0 : file.length();
  }

  public Uri getUri() {
    return uri;
  }
}
