/*
 * Wraps a DownloadInfo so that list rows compare by it. Two items are equal exactly when their
 * DownloadInfo objects are equal, and the hash is DownloadInfo's own, which keeps equals and
 * hashCode consistent.
 */
package com.obdaza.ui.downloadmanager.ui.main;

import androidx.annotation.NonNull;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;

/** One row of the downloads list: the stored download it shows. */
public class DownloadItem {
    @NonNull
    public final DownloadInfo downloadInfo;

    public DownloadItem(@NonNull DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        return o instanceof DownloadItem && downloadInfo.equals(((DownloadItem) o).downloadInfo);
    }

    @Override
    public int hashCode() {
        return downloadInfo.hashCode();
    }
}
