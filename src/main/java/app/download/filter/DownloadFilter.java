/*
 * Predicate over download rows that decides visibility from the download's status code alone,
 * according to the Status fixed at construction.
 */
package app.download.filter;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.rxjava3.functions.Predicate;

/** Which downloads a list shows by state: all, the ones still in progress, or the finished ones. */
public final class DownloadFilter implements Predicate<DownloadItem> {
    public enum Status {
        ALL,
        ACTIVE,
        FINISHED
    }

    public final Status status;

    public DownloadFilter(Status status) {
        this.status = status;
    }

    @Override
    public boolean test(DownloadItem item) {
        int code = item.downloadInfo.statusCode;
        switch (status) {
            case ACTIVE:
                // Anything not yet successful counts as active, so paused, failed and pending
                // downloads pass here as well as running ones.
                return code != DownloadInfo.STATUS_SUCCESS;
            case FINISHED:
                return code == DownloadInfo.STATUS_SUCCESS;
            default:
                // ALL lets every row through regardless of its status code.
                return true;
        }
    }
}
