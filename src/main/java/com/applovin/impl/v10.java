/*
 * Deletes the downloads selected in the foreground downloads list: it sets the flag chosen at
 * construction on the list's store, then passes each selected row's download record to the store's
 * delete.
 */
package com.applovin.impl;

import app.download.ui.DownloadStore;
import app.download.ui.ForegroundDownloadFragment;

import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The downloads list's multi-delete step: deletes each selected download (withFile: its file too)
 * through the list's store.
 */
public final class v10 implements Consumer<List<Object>> {

    public final ForegroundDownloadFragment fragment;
    public final boolean withFile;

    public v10(ForegroundDownloadFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<Object> selected) {
        DownloadStore store = fragment.loadType.repository;
        // This is set before the loop so every delete in the batch sees it, and it stays on the
        // shared store afterwards.
        store.deleteWithFile = withFile;
        for (Object item : selected) {
            // Each item is cast to DownloadItem; an empty list deletes nothing.
            store.delete(((DownloadItem) item).downloadInfo);
        }
    }
}
