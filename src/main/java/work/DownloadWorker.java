/*
 * Runs one stored download as a WorkManager job. doWork loads the row named by the "id" input
 * (built by inputFor) and checks the current network against the settings. It then streams the
 * HTTP body into the file that openOutput opens, saving progress to the row and mirroring it in a
 * notification. Once the row is found, the waiting, paused, finished and failed outcomes are each
 * written back through the repository before the job returns. One notification id per download
 * lets each new notification replace the last one, and workManager gives callers the instance to
 * enqueue the job on.
 */
package work;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.provider.SettingsProvider;
import app.storage.NetworkStatus;
import app.storage.ServiceLocator;
import app.util.AppUtils;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import data.downloads.DownloadRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import settings.AppSettings;

/**
 * Fetches one stored download (input "id") into its folder, keeping its row's progress and status
 * up to date and showing the progress, then the result, as a notification. The download manager's
 * settings decide the timeout, the user agent and whether the current network may be used.
 */
public final class DownloadWorker extends Worker {
    /**
     * The input key under which inputFor stores the download's UUID as text and doWork reads it
     * back.
     */
    public static final String KEY_ID = "id";
    /**
     * The channel for both progress and result notifications; doWork creates it on Android 8 and
     * later when it does not exist yet, at low importance.
     */
    public static final String CHANNEL_ID = "com.obdaza.DOWNLOADS_CHANNEL";

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * The app's WorkManager. The manifest carries no WorkManager initializer, so the first use
     * sets it up with the default configuration.
     */
    public static synchronized WorkManager workManager(Context context) {
        // getInstance throws IllegalStateException while no instance exists. Being synchronized
        // keeps two first callers from both reaching initialize, which refuses a second call in
        // the same process.
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            // The application context is passed so the process-wide instance keeps no activity
            // alive.
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
            return WorkManager.getInstance(context);
        }
    }

    public static Data inputFor(UUID id) {
        // doWork parses this text back with UUID.fromString.
        return new Data.Builder().putString(KEY_ID, id.toString()).build();
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String id = getInputData().getString(KEY_ID);
        // Without an id there is no row to mark, so the job fails at once and shows nothing.
        if (id == null) {
            return Result.failure();
        }
        DownloadRepository repository = new DownloadRepository(context, AppDatabase.getInstance(context));
        DownloadInfo info = repository.getDownload(UUID.fromString(id));
        // The row may have been deleted since the job was enqueued; with nothing to report
        // against, the job fails without a notification.
        if (info == null) {
            return Result.failure();
        }
        AppSettings settings = SettingsProvider.getSettings(context);
        NetworkStatus networkStatus = ServiceLocator.getNetworkStatus(context);
        // On a network the settings do not allow, the row is marked paused with a message, and
        // retry asks WorkManager to run the job again later after its backoff.
        if (!AppUtils.isConnectionAllowed(settings, networkStatus)) {
            info.statusCode = DownloadInfo.STATUS_PAUSED;
            info.statusMsg = "Waiting for an allowed network";
            repository.saveDownload(info, true, false);
            return Result.retry();
        }
        // Derived from the download's UUID, so the progress, success and error notifications of
        // one download replace one another, across retries too.
        int notificationId = info.id.hashCode();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notifications), NotificationManager.IMPORTANCE_LOW));
        }
        // A media name takes precedence over the file name as the title of all three
        // notifications.
        String title = info.mediaName != null ? info.mediaName : info.fileName;
        // The bar starts indeterminate (max 100, progress 0) until the body's length is known.
        NotificationCompat.Builder progress = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.download_running))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, true);
        manager.notify(notificationId, progress.build());

        // The row is marked running before connecting, so it shows as running even if the request
        // then fails.
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        repository.saveDownload(info, true, false);
        // The settings' timeout is in milliseconds and applies both to connecting and to each
        // read.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(settings.getTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(settings.getTimeout(), TimeUnit.MILLISECONDS)
                .build();
        Request.Builder request = new Request.Builder().url(info.url)
                .header("User-Agent", info.userAgent != null ? info.userAgent : settings.getUserAgent());
        // An empty referer is treated like a missing one.
        if (info.referer != null && !info.referer.isEmpty()) {
            request.header("Referer", info.referer);
        }
        // Closing the response releases the connection. A non-2xx answer becomes an IOException
        // such as "HTTP 404", so it takes the same error path as a network failure.
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length. It is stored as is here and
            // replaced by the byte count once the body is read.
            long total = response.body().contentLength();
            info.totalBytes = total;
            // openOutput truncates, so each run writes the file from byte zero rather than
            // resuming it.
            try (InputStream in = response.body().byteStream(); OutputStream out = openOutput(context, info)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked between reads. A cancelled job marks the row paused with the bytes
                    // written so far, removes the ongoing notification and ends.
                    if (isStopped()) {
                        info.statusCode = DownloadInfo.STATUS_PAUSED;
                        info.curBytes = done;
                        repository.saveDownload(info, true, false);
                        manager.cancel(notificationId);
                        return Result.failure();
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    // The row and the notification change only when the whole percent changes. For
                    // a total of 1,000,000 bytes, the first 8192-byte read gives 819200/1000000 =
                    // 0, which differs from the starting -1, and the second gives 1. With no
                    // length, percent stays -1, equal to lastPercent's start, so the loop saves
                    // nothing and the initial indeterminate bar stays.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        info.curBytes = done;
                        repository.saveDownload(info, true, false);
                        manager.notify(notificationId, progress.setProgress(100, Math.max(percent, 0), total <= 0).build());
                    }
                }
                info.curBytes = done;
                // With no length, the bytes read become the total, so the row reads as complete.
                if (total <= 0) {
                    info.totalBytes = done;
                }
            }
            // Clears any message left by an earlier paused or failed run.
            info.statusCode = DownloadInfo.STATUS_SUCCESS;
            info.statusMsg = null;
            repository.saveDownload(info, true, false);
            // The same id replaces the ongoing progress notification; this one is not ongoing, and
            // auto-cancel removes it when tapped.
            manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentTitle(title)
                    .setContentText(info.fileName)
                    .setAutoCancel(true)
                    .build());
            return Result.success();
        } catch (IOException e) {
            // Both transfer failures and non-success answers land here. The exception's message
            // becomes the row's status message and part of the notification text.
            info.statusCode = DownloadInfo.STATUS_ERROR;
            info.statusMsg = e.getMessage();
            repository.saveDownload(info, true, false);
            manager.notify(notificationId, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_error)
                    .setContentTitle(title)
                    .setContentText(context.getString(R.string.error) + ": " + e.getMessage())
                    .setAutoCancel(true)
                    .build());
            // getRunAttemptCount is 0 on the first run, so a download that allows retrying runs at
            // most three times: attempts 0 and 1 retry, and attempt 2 fails. Runs retried for a
            // disallowed network count too.
            return info.retry && getRunAttemptCount() < 2 ? Result.retry() : Result.failure();
        }
    }

    /**
     * The file in the download's folder, written from its start: a plain file for file://, else the
     * folder's document of that name (a retried or restarted download writes the one it made before),
     * created when there is none.
     */
    static OutputStream openOutput(Context context, DownloadInfo info) throws IOException {
        Uri dir = info.directory;
        if ("file".equals(dir.getScheme())) {
            File folder = new File(dir.getPath());
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Unable to create " + folder);
            }
            return new FileOutputStream(new File(folder, info.fileName));
        }
        // Otherwise the folder is a document tree. Its children are listed with their ids and
        // display names, and the first child with the download's file name is reused.
        String parentId = DocumentsContract.getTreeDocumentId(dir);
        Uri file = null;
        try (Cursor children = context.getContentResolver().query(DocumentsContract.buildChildDocumentsUriUsingTree(dir, parentId),
                new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            // A null cursor ends the search at once, so a new document is created.
            while (file == null && children != null && children.moveToNext()) {
                if (info.fileName.equals(children.getString(1))) {
                    file = DocumentsContract.buildDocumentUriUsingTree(dir, children.getString(0));
                }
            }
        }
        if (file == null) {
            Uri parent = DocumentsContract.buildDocumentUriUsingTree(dir, parentId);
            file = DocumentsContract.createDocument(context.getContentResolver(), parent, info.mimeType, info.fileName);
        }
        // A null from createDocument is turned into an IOException, which doWork reports as a
        // download error.
        if (file == null) {
            throw new IOException("Unable to create " + info.fileName);
        }
        // Mode "wt" writes and truncates, so a reused document is overwritten from its start.
        return context.getContentResolver().openOutputStream(file, "wt");
    }
}
