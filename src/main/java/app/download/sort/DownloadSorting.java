/*
 * Sort setting for the downloads list. The column is stored in BaseSorting by its enum name, and
 * the enum itself compares two downloads by that column in the given direction.
 */
package app.download.sort;

import androidx.annotation.NonNull;

import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

/** The downloads list's order: a column of the download and a direction. */
public final class DownloadSorting extends BaseSorting {

    public DownloadSorting(@NonNull SortBy sortBy, @NonNull SortDirection direction) {
        super(sortBy.name(), direction);
    }

    public enum SortBy {
        none,
        fileName,
        dateAdded,
        size;

        /** Unknown names keep the list as it is (none). */
        public static SortBy fromValue(String value) {
            for (SortBy sortBy : values()) {
                if (sortBy.name().equalsIgnoreCase(value)) {
                    return sortBy;
                }
            }
            // Matching ignores case, so "FILENAME" gives fileName. A null or unrecognised value
            // falls through to none.
            return none;
        }

        public int compare(DownloadItem first, DownloadItem second, SortDirection direction) {
            int result;
            switch (this) {
                case fileName:
                    result = first.downloadInfo.fileName.compareToIgnoreCase(second.downloadInfo.fileName);
                    break;
                case dateAdded:
                    result = Long.compare(first.downloadInfo.dateAdded, second.downloadInfo.dateAdded);
                    break;
                case size:
                    result = Long.compare(first.downloadInfo.totalBytes, second.downloadInfo.totalBytes);
                    break;
                default:
                    // none reports every pair as equal whatever the direction, so a stable sort
                    // keeps the incoming order.
                    return 0;
            }
            // DESC negates the result. Sizes 10 and 20 compare to -1 ascending and to 1
            // descending, which puts the larger download first.
            return direction == SortDirection.ASC ? result : -result;
        }
    }
}
