/*
 * Click listener that opens one server link from a group's first episode item through
 * AppUtils.openStreamSource, then hides the bottom sheet. The number field picks which entry of
 * that item's video list is used, so it must be a valid index into the first item's videos.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import episodes.MediaItem2;
import responses.CommentsResponse;
import prefs.SettingsRepository;
import app.ads2.AppUtils;

public final class EpisodeGroupSecondaryClickListener implements View.OnClickListener {
    /**
     * Zero-based index into the item's video list; a value past the end throws
     * IndexOutOfBoundsException on click.
     */
    public final int number;
    public final StreamSourceSubscriber owner;
    public final CommentsResponse urls;
    public final Dialog bottomSheetDialog;

    public EpisodeGroupSecondaryClickListener(StreamSourceSubscriber owner, CommentsResponse urls, int number, Dialog bottomSheetDialog) {
        this.owner = owner;
        this.urls = urls;
        this.number = number;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CommentsResponse urls = this.urls;
        for (MediaItem2 item : urls.getItems()) {
            // The first item is opened with its own link at that index and the sheet is hidden
            // once. An empty item list does nothing.
            String str = item.getVideos().get(this.number).getLink();
            SerieDetailsActivity activity = this.owner.activity;
            prefs.DataSource settingsRepository = activity.settingsProvider;
            AppUtils.openStreamSource(this.owner.activity, str, item);
            // hide keeps the dialog object around so it can be shown again, where dismiss would
            // tear it down.
            bottomSheetDialog.hide();
            break;
        }
    }
}
