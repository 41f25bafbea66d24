package app.storage;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import documents.DocumentEntry;
import documents.DocumentTreeNode;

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
        String parentId = DocumentsContract.isDocumentUri(storage.context, directory)
                ? DocumentsContract.getDocumentId(directory)
                : DocumentsContract.getTreeDocumentId(directory);
        try {
            for (DocumentEntry child : new DocumentTreeNode(storage.context, DocumentsContract.buildDocumentUriUsingTree(directory, parentId)).listFiles()) {
                if (fileName.equals(child.getDisplayName())) {
                    return child.getUri();
                }
            }
        } catch (UnsupportedOperationException noListing) {
            // The provider does not list the folder.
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
