/*
 * Orders download list entries by handing each comparison to the SortBy rule named by the held
 * sorting's column, together with its direction.
 */
package app.download.sort;

import androidx.annotation.NonNull;

import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class DownloadItemComparator implements Comparator {

    public final DownloadSorting sorting;

    public DownloadItemComparator(@NonNull DownloadSorting downloadSorting) {
        this.sorting = downloadSorting;
    }

    @Override
    public final int compare(Object first, Object second) {
        // The raw Comparator accepts any Object, so both arguments must be DownloadItem instances
        // or these casts throw ClassCastException.
        DownloadItem firstItem = (DownloadItem) first;
        DownloadItem secondItem = (DownloadItem) second;
        BaseSorting baseSorting = this.sorting;
        return DownloadSorting.SortBy.fromValue(baseSorting.columnName).compare(firstItem, secondItem, baseSorting.direction);
    }
}
