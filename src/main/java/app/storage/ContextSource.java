/*
 * Delete and folder checks run through one of two FileOps: PlainFileOps works on java.io.File
 * paths, and DocumentFileOps goes through the context's ContentResolver. A missing file or refused
 * access comes back as FileNotFoundException on both sides, so callers handle one exception type.
 */
package app.storage;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;

/** Picks the file operations for a uri: plain files for file://, the document provider otherwise. */
public final class ContextSource {
    @NonNull public final Context context;

    public ContextSource(@NonNull Context context) {
        // The application context is kept where there is one, so a held instance does not pin an
        // activity; the given context is used when it is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public FileOps getFile(@NonNull Uri uri) {
        // A new ops object is built on every call. Any scheme other than file, including a null
        // scheme, goes to the document side.
        return "file".equals(uri.getScheme()) ? new PlainFileOps() : new DocumentFileOps(context);
    }

    public interface FileOps {
        boolean delete(@NonNull Uri uri) throws FileNotFoundException;

        /** Checks the folder can be written to (and keeps the access to a picked document tree). */
        void openDirectory(@NonNull Uri uri) throws FileNotFoundException;
    }

    public static final class PlainFileOps implements FileOps {
        @Override
        public boolean delete(@NonNull Uri uri) throws FileNotFoundException {
            File file = new File(uri.getPath());
            // A missing file throws rather than returning false, so false means the file existed
            // but was not removed.
            if (!file.exists()) {
                throw new FileNotFoundException(uri.toString());
            }
            return file.delete();
        }

        @Override
        public void openDirectory(@NonNull Uri uri) throws FileNotFoundException {
            File dir = new File(uri.getPath());
            // This passes when the path is already a directory or mkdirs creates it. A plain file
            // at that path makes both tests fail and throws.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new FileNotFoundException(uri.toString());
            }
        }
    }

    public static final class DocumentFileOps implements FileOps {
        public final Context context;

        public DocumentFileOps(Context context) {
            this.context = context;
        }

        @Override
        public boolean delete(@NonNull Uri uri) throws FileNotFoundException {
            return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
        }

        @Override
        public void openDirectory(@NonNull Uri uri) throws FileNotFoundException {
            try {
                // Persisting read and write grants keeps access to the picked tree across
                // restarts. A uri with no persistable grant throws SecurityException, which is
                // turned into the FileNotFoundException the interface declares.
                context.getContentResolver().takePersistableUriPermission(uri,
                        android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }
    }
}
