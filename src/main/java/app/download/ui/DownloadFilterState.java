package app.download.ui;

import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import app.download.sort.BaseSorting;
import app.download.sort.DownloadItemComparator;
import app.download.sort.DownloadSorting;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The user's current narrowing of a downloads list: a search text matched against the file and
 * media names (empty: everything), and the order the list is sorted in.
 */
public final class DownloadFilterState implements Predicate<DownloadItem> {
    public String query = "";
    public DownloadItemComparator sortComparator =
            new DownloadItemComparator(new DownloadSorting(DownloadSorting.SortBy.dateAdded, BaseSorting.SortDirection.DESC));

    @Override
    public boolean test(DownloadItem item) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String needle = query.trim().toLowerCase();
        String fileName = item.downloadInfo.fileName;
        String mediaName = item.downloadInfo.mediaName;
        return (fileName != null && fileName.toLowerCase().contains(needle))
                || (mediaName != null && mediaName.toLowerCase().contains(needle));
    }
}
