package app.storage;

import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;

/** The download manager's file side: where files go and how a stored download's file is found. */
public final class Downloader {
    @NonNull public final DefaultDownloadPolicy policy;
    @NonNull public final ContextSource storage;

    public Downloader(@NonNull DefaultDownloadPolicy policy, @NonNull ContextSource storage) {
        this.policy = policy;
        this.storage = storage;
    }

    /** The file's uri inside the directory, or null when no such file is there. */
    @Nullable
    public Uri getUri(@NonNull String fileName, @NonNull Uri directory) throws FileNotFoundException {
        if ("file".equals(directory.getScheme())) {
            File file = new File(directory.getPath(), fileName);
            return file.exists() ? Uri.fromFile(file) : null;
        }
        // A document tree: look the name up among the children of the folder the uri names.
        String parentId = android.provider.DocumentsContract.isDocumentUri(storage.context, directory)
                ? android.provider.DocumentsContract.getDocumentId(directory)
                : android.provider.DocumentsContract.getTreeDocumentId(directory);
        Uri children = android.provider.DocumentsContract.buildChildDocumentsUriUsingTree(directory, parentId);
        String[] projection = {android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME};
        try (Cursor cursor = storage.context.getContentResolver().query(children, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (fileName.equals(cursor.getString(1))) {
                    return android.provider.DocumentsContract.buildDocumentUriUsingTree(directory, cursor.getString(0));
                }
            }
        }
        return null;
    }

    /** The name with the characters a file system refuses (/ \ : * ? " < > | and controls) replaced by "_". */
    public String buildValidName(@NonNull String name) {
        return name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    public String getDefaultDownloadPath() {
        File dir = policy.getDefaultDownloadDir();
        if (dir == null) {
            dir = storage.context.getExternalFilesDir(null);
        }
        return dir == null ? storage.context.getFilesDir().getAbsolutePath() : dir.getAbsolutePath();
    }
}
