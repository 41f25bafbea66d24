package androidx.fragment.app;

import android.util.Log;

/**
 * The app's message helper that the shrinker placed here. An instance is the finished-downloads
 * list's filter: it lets through the downloads that completed.
 */
public final class i0_2 implements io.reactivex.rxjava3.functions.Predicate<com.obdaza.ui.downloadmanager.ui.main.DownloadItem> {

    @Override
    public boolean test(com.obdaza.ui.downloadmanager.ui.main.DownloadItem item) {
        return item.downloadInfo.statusCode == com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo.STATUS_SUCCESS;
    }



    /** The AdColony-style log line: the message, at warning level when not marked as info only. */
    public static void g(String message, int level, int flags, boolean infoOnly) {
        if (infoOnly) {
            Log.i("AdColony", message);
        } else {
            Log.w("AdColony", message);
        }
    }
}
