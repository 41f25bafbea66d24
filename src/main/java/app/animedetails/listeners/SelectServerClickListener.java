/*
 * Starts the app's own player for a chosen server. It passes the selected quality URL, the history
 * entry, the comments response and the media to AnimeDetailsActivity.startPlayerWithServer, then
 * hides the dialog.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;

public final class SelectServerClickListener implements View.OnClickListener {
    public final AnimeLinkCallback adapter;
    /**
     * This is a raw list, and each element must be a QualityOption or the click throws a
     * ClassCastException.
     */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final CommentsResponse result;
    public final Media media;
    public final Dialog dialog;
    public SelectServerClickListener(AnimeLinkCallback adapter, ArrayList links, int index, History history, CommentsResponse result, Media media, Dialog dialog)
    {
        this.adapter = adapter;
        this.links = links;
        this.index = index;
        this.history = history;
        this.result = result;
        this.media = media;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // The activity comes from the callback's host. The index was fixed when the listener was
        // built.
        AnimeDetailsActivity.startPlayerWithServer(adapter.host.owner, ((QualityOption) links.get(index)).url, history, result, media);
        dialog.hide();
    }
}
