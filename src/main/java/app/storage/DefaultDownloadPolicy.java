package app.storage;

import android.os.Environment;

import java.io.File;

/** Where downloads go when the user has chosen no folder: the shared Downloads folder. */
public final class DefaultDownloadPolicy {

    public File getDefaultDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
}
