// Stand-in for the file-download library of the in-app update (the code names it only under the
// renamer's names downloader.*): a request downloads one URL into a file with OkHttp on a
// background thread and reports start, progress and completion on the main looper.
package downloader;

import android.content.Context;

public final class Downloader {

    private Downloader() {
    }

    /** A new request, to be given its destination, options and url, then started. */
    public static DownloadRequest newRequest(Context context) {
        return new DownloadRequest(context.getApplicationContext());
    }
}
