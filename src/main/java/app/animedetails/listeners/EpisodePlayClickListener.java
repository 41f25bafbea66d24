/*
 * Starts playback on the anime details screen with the quality URL at the stored index of
 * finalLinks, handing over the stored History, CommentsResponse and Media, then hides the link
 * dialog.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkFallbackCallback;

import java.util.ArrayList;

import responses.CommentsResponse;
import quality.QualityOption;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final AnimeLinkFallbackCallback owner;
    /**
     * QualityOption entries; only the one at index is read, so index must lie within the list.
     */
    public final ArrayList finalLinks;
    public final int index;
    public final History payload;
    public final CommentsResponse mTarget;
    public final Media mContext;
    public final Dialog dialog;

    public EpisodePlayClickListener(AnimeLinkFallbackCallback animeLinkFallbackCallback, ArrayList arrayList, int i, History history, CommentsResponse commentsResponse, Media media, Dialog dialog) {
        this.owner = animeLinkFallbackCallback;
        this.finalLinks = arrayList;
        this.index = i;
        this.payload = history;
        this.mTarget = commentsResponse;
        this.mContext = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.startPlayerWithServer(this.owner.host.outer, ((QualityOption) this.finalLinks.get(this.index)).url, this.payload, this.mTarget, this.mContext);
        // hide() keeps the dialog instance alive and fires no dismiss listener, unlike dismiss().
        this.dialog.hide();
    }
}
