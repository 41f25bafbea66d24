/*
 * Handles the click on one stream choice: it looks up the source at index, opens the player on the
 * owning SerieDetailsActivity with that url and the stored history, comments response and media,
 * then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class StreamSelectClickListener implements View.OnClickListener {
    /**
     * The activity is reached through owner.owner.activity, so the callback chain must still hold
     * that activity at click time.
     */
    public final QualitySelectionCallback3 owner;
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final CommentsResponse info;
    public final Media media;
    public final Dialog dialog;

    public StreamSelectClickListener(QualitySelectionCallback3 owner, ArrayList sources, int index, History history, CommentsResponse info, Media media, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.info = info;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String link = ((QualityOption) this.sources.get(this.index)).url;
        SerieDetailsActivity activity = this.owner.owner.activity;
        History history = this.history;
        CommentsResponse info = this.info;
        Media media = this.media;
        SerieDetailsActivity.openPlayerWithServer(activity, link, history, info, media);
        // hide() leaves the dialog object alive rather than dismissing it.
        this.dialog.hide();
    }
}
