package app.ads2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads of a media's picked quality, handed to the system download manager.
 */
public final class MediaDownloads {

    private MediaDownloads() {
    }

    /**
     * Queues the url into the public Downloads folder as file name, shown as title in the
     * notification. Returns the download's id (-1 when there is no download manager or url).
     */
    public static long startDownload(Context context, String name, String url, String title) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || url == null) {
            return -1;
        }
        Uri uri = Uri.parse(url);
        String fileName = name != null ? name : (uri.getLastPathSegment() == null ? "download" : uri.getLastPathSegment());
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(title != null ? title : fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        return manager.enqueue(request);
    }

    /**
     * Opens the app's add-download dialog for url of media, filled with the source's referer and
     * cookie (from info), the media's id, name and backdrop, the save folder and the stored
     * add-download defaults. A dialog already showing is not opened twice.
     */
    public static void queueDownload(Context context, String url, com.obdaza.data.local.entity.Media media, downloads.DownloadInfo2 info) {
        com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams params = new com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = url;
        if (info != null && info.getReferer() != null && !info.getReferer().isEmpty()) {
            params.referer = info.getReferer();
        }
        if (info != null && info.getCookie() != null && !info.getCookie().isEmpty()) {
            params.cookie = info.getCookie();
        }
        params.type = "0";
        if (media != null) {
            params.mediaId = media.getId();
            params.mediaName = media.getTitle() != null ? media.getTitle() : media.getName();
            params.mediaBackdrop = media.getBackdropPath();
        }
        // Letters, digits, "_" and "-" only: "Spider-Man: Home" gives "Spider-ManHome".
        String fileName = params.mediaName == null ? "" : params.mediaName.replaceAll("[^a-zA-Z0-9_-]", "");
        params.fileName = fileName.isEmpty() ? "download" : fileName;
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        params.dirPath = Uri.parse(app.provider.SettingsProvider.getSettings(context).getSaveDownloadsPath());
        params.retry = prefs.getBoolean(context.getString(com.obdaza.R.string.add_download_retry_flag), true);
        params.replaceFile = prefs.getBoolean(context.getString(com.obdaza.R.string.add_download_replace_file_flag), false);
        params.unmeteredConnectionsOnly = prefs.getBoolean(context.getString(com.obdaza.R.string.add_download_unmetered_only_flag), false);
        params.numPieces = prefs.getInt(context.getString(com.obdaza.R.string.add_download_num_pieces), 1);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
        if (fm.findFragmentByTag("add_download_dialog") == null) {
            app.listeners.AddDownloadDialog.newInstance(params).show(fm, "add_download_dialog");
        }
    }
}
