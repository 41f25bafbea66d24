package com.applovin.impl;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import app.download.ui.DownloadListAdapter;

/**
 * The row menu of a download (download_item_popup): the picked entry goes with the row's item to
 * the list's ItemMenuListener, as the list's own row menu does.
 */
public final class x00 implements PopupMenu.OnMenuItemClickListener {
    public final DownloadListAdapter.ViewHolder holder;
    public final DownloadItem item;

    public x00(DownloadListAdapter.ViewHolder holder, DownloadItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListAdapter adapter = (DownloadListAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.menuListener != null) {
            adapter.menuListener.onItemMenuClick(menuItem.getItemId(), item);
        }
        return true;
    }
}
