/*
 * Shared click handler whose mode picks both the action and how host and item are cast: mode 0
 * runs the media action for a StreamingetailsActivity, and any other mode opens the download item
 * popup menu for a DownloadListAdapter.ViewHolder.
 */
package com.obdaza.ui.streaming;

import android.os.Parcelable;
import android.view.View;

import com.applovin.impl.x00;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import app.download.ui.DownloadListAdapter;

import androidx.appcompat.widget.PopupMenu;

import app.ads2.AppUtils;

public final class StreamingItemClickListener implements View.OnClickListener
{
    // 0: media action on the streaming details screen, anything else: download item popup menu
    public final int mode;
    public final Object host;
    public final Parcelable item;

    /**
     * host and item must match the types the mode expects; a mismatch surfaces as a
     * ClassCastException only when the view is clicked, not here.
     */
    public StreamingItemClickListener(Object obj, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.host = obj;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.host;
                AppUtils.handleMediaAction(streamingetailsActivity, (Media) item, streamingetailsActivity.settingsManager, "streaming");
                break;
            }
            default: {
                // The popup is built fresh on every click and anchored to the clicked view.
                final PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(new x00((DownloadListAdapter.ViewHolder) this.host, (DownloadItem) item));
                popupMenu.show();
                break;
            }
        }
    }
}
