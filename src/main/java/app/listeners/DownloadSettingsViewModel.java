/*
 * Drives the add-download dialog: startFetchTask runs a FetchLinkTask that asks the server about
 * params.url off the main thread, writes size, type and a guessed name back into params, and
 * reports its progress through fetchState. start() then checks the url and target folder, builds a
 * DownloadInfo from params and, on an io thread, stores it and enqueues a DownloadWorker job.
 * Without a finished fetch, start() uses the defaults: totalBytes -1 and application/octet-stream.
 */
package app.listeners;

import android.app.Application;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.provider.SettingsProvider;
import app.storage.Downloader;
import app.storage.NetworkStatus;
import app.storage.ServiceLocator;

import com.obdaza.ui.downloadmanager.core.exception.FreeSpaceException;
import com.obdaza.ui.downloadmanager.core.exception.HttpException;
import com.obdaza.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import data.downloads.DownloadRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import settings.AppSettings;
import work.DownloadWorker;

/**
 * The add-download dialog's state: the values being edited (params), the link check ("connect":
 * size, type and name of the file behind the url) and start(), which stores the download and
 * hands it to the downloader.
 */
public final class DownloadSettingsViewModel extends AndroidViewModel {
    public final DownloadSettingsBinding params = new DownloadSettingsBinding();
    public final DownloadRepository repository;
    public final Downloader downloader;
    public final NetworkStatus networkStatus;
    public final AppSettings preferences;
    /**
     * Starts as UNKNOWN with no error; each fetch moves it to FETCHING and then to FETCHED or
     * ERROR, where error carries the exception the task returned.
     */
    public final MutableLiveData<UiState> fetchState = new MutableLiveData<>(new UiState(Status.UNKNOWN, null));
    /**
     * Kept so a second check is refused while one runs and so onCleared can cancel it.
     */
    public AsyncTask<String, Void, Throwable> fetchTask;
    public int lastRetries = 1;

    public DownloadSettingsViewModel(@NonNull Application application) {
        super(application);
        repository = new DownloadRepository(application, AppDatabase.getInstance(application));
        downloader = ServiceLocator.getDocumentStore(application);
        networkStatus = ServiceLocator.getNetworkStatus(application);
        preferences = SettingsProvider.getSettings(application);
        // Seeded from the settings so both the fetch and the stored download send this agent
        // unless the dialog changes it.
        params.userAgent = preferences.getUserAgent();
    }

    public enum Status {
        UNKNOWN, FETCHING, FETCHED, ERROR
    }

    public static final class UiState {
        public final Status status;
        public final Throwable error;

        public UiState(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    /** Asks the server about params.url in the background; fetchState follows the check. */
    public void startFetchTask() {
        // A task that is PENDING or RUNNING makes this call a no-op, so repeated taps do not start
        // parallel requests; an AsyncTask runs only once, hence a new one each time.
        if (fetchTask != null && fetchTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        fetchTask = new FetchLinkTask(this);
        fetchTask.execute(params.url);
    }

    /** Reads the size, type and file name of the link with a HEAD request (GET if HEAD is refused). */
    static final class FetchLinkTask extends AsyncTask<String, Void, Throwable> {
        final DownloadSettingsViewModel viewModel;
        long totalBytes = -1;
        String mimeType;
        String fileUrl;
        String contentDisposition;

        FetchLinkTask(DownloadSettingsViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected void onPreExecute() {
            viewModel.fetchState.setValue(new UiState(DownloadSettingsViewModel.Status.FETCHING, null));
        }

        @Override
        protected Throwable doInBackground(String... urls) {
            DownloadSettingsBinding params = viewModel.params;
            // One timeout from settings, in milliseconds, bounds both connecting and each read.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(viewModel.preferences.getTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(viewModel.preferences.getTimeout(), TimeUnit.MILLISECONDS).build();
            try {
                String url = normalizeUrl(urls[0]);
                Request.Builder request = new Request.Builder().url(url).head();
                // A null agent leaves OkHttp's default in place, while an empty one is still set;
                // Referer is added only when non-empty.
                if (params.userAgent != null) {
                    request.header("User-Agent", params.userAgent);
                }
                if (!TextUtils.isEmpty(params.referer)) {
                    request.header("Referer", params.referer);
                }
                Response response = client.newCall(request.build()).execute();
                // Some servers answer only GET; its body is not read here.
                if (!response.isSuccessful()) {
                    response.close();
                    // request.get() turns the same builder, headers included, into a GET.
                    response = client.newCall(request.get().build()).execute();
                }
                try {
                    if (!response.isSuccessful()) {
                        // Still failing after the GET, the status becomes the error; for example a
                        // 404 returns an HttpException with message "HTTP 404" and code 404.
                        return new HttpException("HTTP " + response.code(), response.code());
                    }
                    String length = response.header("Content-Length");
                    // A missing header keeps -1 for unknown size; a non-numeric one throws
                    // NumberFormatException, caught below and reported as the error.
                    totalBytes = length != null ? Long.parseLong(length) : -1;
                    String type = response.header("Content-Type");
                    if (type != null) {
                        // Parameters are cut off: "text/html; charset=utf-8" becomes "text/html".
                        mimeType = type.split(";")[0].trim();
                    }
                    fileUrl = url;
                    contentDisposition = response.header("Content-Disposition");
                } finally {
                    // Closing in finally frees the connection on every path, including the HTTP
                    // error return.
                    response.close();
                }
                return null;
            } catch (IOException | NormalizeUrlException | NumberFormatException e) {
                // Errors are returned rather than thrown so onPostExecute, on the main thread, can
                // publish them; a bad url also ends in ERROR this way.
                return e;
            }
        }

        @Override
        protected void onPostExecute(Throwable error) {
            // After cancel(true) AsyncTask calls onCancelled instead of this method, so a cleared
            // view model gets no update.
            if (error == null) {
                DownloadSettingsBinding params = viewModel.params;
                params.totalBytes = totalBytes;
                // Without a Content-Type the earlier type, application/octet-stream by default,
                // stays.
                if (mimeType != null) {
                    params.mimeType = mimeType;
                }
                // A name the user already typed is kept; only an empty one is guessed from the
                // url, Content-Disposition and type.
                if (TextUtils.isEmpty(params.fileName)) {
                    params.fileName = URLUtil.guessFileName(fileUrl, contentDisposition, params.mimeType);
                }
            }
            // Called on success and failure alike so every field of the dialog rereads params.
            viewModel.params.notifyChange();
            viewModel.fetchState.setValue(new UiState(error == null ? DownloadSettingsViewModel.Status.FETCHED : DownloadSettingsViewModel.Status.ERROR, error));
        }
    }

    static String normalizeUrl(String url) throws NormalizeUrlException {
        if (url == null || !(URLUtil.isHttpUrl(url.trim()) || URLUtil.isHttpsUrl(url.trim()))) {
            throw new NormalizeUrlException("Not an http(s) url: " + url);
        }
        return url.trim();
    }

    /**
     * Stores the download and queues it: the url must be http(s), the folder writable and, when the
     * size is known, big enough.
     */
    public void start() throws IOException, FreeSpaceException, NormalizeUrlException {
        // Rechecked here since params.url may have changed after the fetch; a bad url throws
        // before any folder or database work.
        String url = normalizeUrl(params.url);
        Uri dir = params.dirPath != null ? params.dirPath
                : Uri.parse(preferences.getSaveDownloadsPath());
        // Only file: folders are created and measured; other schemes skip both the creation and
        // the space check.
        if ("file".equals(dir.getScheme())) {
            File folder = new File(dir.getPath());
            // An existing folder passes without mkdirs; a missing one that cannot be made aborts
            // with IOException.
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Unable to create " + folder);
            }
            params.freeSpace = folder.getUsableSpace();
            // Unknown size (-1) gives requiredSpace 0 and skips the check below; with totalBytes
            // 500 and 300 bytes usable, FreeSpaceException is thrown.
            params.requiredSpace = Math.max(params.totalBytes, 0);
            if (params.totalBytes > 0 && params.freeSpace < params.totalBytes) {
                throw new FreeSpaceException();
            }
        }
        String fileName = params.fileName;
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(url, null, params.mimeType);
        }
        // A name with no dot gets an extension from the MIME type, so "clip" with video/mp4
        // becomes "clip.mp4"; when the type maps to none and the url contains .mp4, mp4 is used,
        // and otherwise the name stays as it is.
        if (fileName.indexOf('.') < 0) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(params.mimeType);
            if (extension == null && url.toLowerCase().contains(".mp4")) {
                extension = "mp4";
            }
            if (extension != null) {
                fileName = fileName + "." + extension;
            }
        }
        DownloadInfo info = new DownloadInfo(dir, url, fileName);
        info.description = params.description;
        info.mimeType = params.mimeType;
        info.totalBytes = params.totalBytes;
        info.numPieces = params.numPieces;
        info.retry = params.retry;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
        info.userAgent = params.userAgent;
        info.referer = params.referer;
        info.checksum = params.checksum;
        info.mediaId = params.mediaId;
        // The title stands in when no media name was given.
        info.mediaName = params.mediaName != null ? params.mediaName : params.title;
        info.mediaBackdrop = params.mediaBackdrop;
        info.type = params.type;
        // The job carries the download's id as input data and the "download" tag.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .setInputData(DownloadWorker.inputFor(info.id))
                .addTag("download")
                .build();
        WorkManager workManager = DownloadWorker.workManager(getApplication());
        // The row is written off the main thread; the work starts once it is there.
        Completable.fromAction(() -> {
            // Saving comes before enqueueing inside one action, so the job is queued only after
            // the row exists; start() itself returns before either has run.
            repository.saveDownload(info, false, true);
            workManager.enqueue(request);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    @Override
    protected void onCleared() {
        // Null until the first fetch; cancel(true) interrupts the running thread and keeps
        // onPostExecute from running, so nothing is posted after the view model is cleared.
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
    }
}
