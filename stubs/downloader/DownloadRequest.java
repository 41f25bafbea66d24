// Stand-in for the update download library's request (see Downloader): downloads options.url
// into the destination file with OkHttp.
package downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {

    /** What the request does: overwrite an existing file, show a notification, its url. */
    public static final class Options {
        public boolean overwriteExisting;
        public boolean showNotification;
        /** A hook the caller keeps with the request; this stand-in does not call it. */
        public Object callback;
        public String url;
    }

    public final Options options = new Options();
    public final Context context;
    private File destination;

    DownloadRequest(Context context) {
        this.context = context;
    }

    public void setDestination(File file) {
        this.destination = file;
    }

    /** Runs the download on a background thread; the listener is called on the main looper. */
    public void start(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            long begin = SystemClock.elapsedRealtime();
            try {
                if (destination.exists() && !options.overwriteExisting) {
                    main.post(() -> listener.onCompleted(Uri.fromFile(destination)));
                    return;
                }
                File parent = destination.getParentFile();
                if (parent != null) parent.mkdirs();
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(options.url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + response.code());
                    long total = body.contentLength();
                    long read = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            long progress = read, elapsed = SystemClock.elapsedRealtime() - begin;
                            main.post(() -> listener.onProgress(options.url, progress, total, elapsed));
                        }
                    }
                }
                main.post(() -> listener.onCompleted(Uri.fromFile(destination)));
            } catch (Exception e) {
                main.post(() -> listener.onFailed(e));
            }
        }, "downloader").start();
    }
}
