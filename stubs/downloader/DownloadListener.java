// Stand-in for the update download library's listener (see Downloader): start, progress (bytes
// read, total bytes or -1, elapsed ms) and completion with the file's Uri, on the main looper.
package downloader;

import android.net.Uri;

public abstract class DownloadListener {

    public void onStart() {
    }

    public void onProgress(String url, long progress, long total, long elapsed) {
    }

    public void onCompleted(Uri file) {
    }

    /** A failed download; the default only logs it. */
    public void onFailed(Exception error) {
        android.util.Log.e("downloader", "download failed", error);
    }
}
