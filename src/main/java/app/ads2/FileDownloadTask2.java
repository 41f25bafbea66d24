package app.ads2;

import android.os.AsyncTask;
import android.util.Log;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file (a subtitle or its zip) to the given path off the main thread, then hands
 * the file to the callback on the main thread. A failed download reaches no callback.
 */
public class FileDownloadTask2 extends AsyncTask<String, Void, File> {

    public interface DownloadCallback {
        void onDownloadComplete(File file) throws ZipException;
    }

    private final String destinationPath;
    private final DownloadCallback callback;

    public FileDownloadTask2(String destinationPath, DownloadCallback callback) {
        this.destinationPath = destinationPath;
        this.callback = callback;
    }

    /** The subtitle that an earlier download unpacked beside this one's file goes first (LocalSubtitle.clear). */
    @Override
    protected void onPreExecute() {
        app.player.callbacks.LocalSubtitle.clear(new File(destinationPath).getParentFile());
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(destinationPath);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setInstanceFollowRedirects(true);
            if (connection.getResponseCode() >= 400) {
                connection.disconnect();
                return null;
            }
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (Exception e) {
            Log.e("FileDownloadTask2", "download failed: " + urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null || callback == null) {
            return;
        }
        try {
            callback.onDownloadComplete(file);
        } catch (ZipException e) {
            Log.e("FileDownloadTask2", "unzip failed: " + file, e);
        }
    }
}
