package documents;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/** A document inside a granted tree: it can list its children and create sub-directories. */
public final class DocumentTreeNode extends DocumentEntry {

  public DocumentTreeNode(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  /** The children of this directory, each as a node of the same tree. */
  public List<DocumentEntry> listFiles() {
    ContentResolver resolver = context.getContentResolver();
    Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
    List<DocumentEntry> result = new ArrayList<>();
    try (Cursor cursor = resolver.query(children,
        new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
      if (cursor == null) {
        throw new UnsupportedOperationException("Provider does not list " + uri);
      }
      while (cursor.moveToNext()) {
        result.add(new DocumentTreeNode(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
      }
    }
    return result;
  }

  /** Creates the sub-directory {@code name}; null when the provider refuses. */
  public DocumentEntry createDirectory(String name) {
    try {
      Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri,
          DocumentsContract.Document.MIME_TYPE_DIR, name);
      return created == null ? null : new DocumentTreeNode(context, created);
    } catch (Exception e) {
      return null;
    }
  }
}
