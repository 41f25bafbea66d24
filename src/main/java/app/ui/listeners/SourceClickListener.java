/*
 * Click listener that plays the first video source of an item through the detail view holder, then
 * hides the bottom sheet. Only entry 0 of the item's videos is used, so an empty list throws
 * IndexOutOfBoundsException. The stored index goes to playStream as its first argument.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;

public final class SourceClickListener implements View.OnClickListener {
    public final MediaItem2 item;
    public final int index;
    public final Dialog bottomSheetDialog;
    public final DetailViewHolder owner;

    public SourceClickListener(final int index, final Dialog bottomSheetDialog, final DetailViewHolder owner, final MediaItem2 item) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.bottomSheetDialog = bottomSheetDialog;
    }
    @Override
    public final void onClick(final View view) {
        final MediaItem2 item = this.item;
        final String e = item.getVideos().get(0).getLink();
        final EpisodeModel source = item.getVideos().get(0);
        this.owner.playStream(this.index, e, item, source);
        this.bottomSheetDialog.hide();
    }
}
