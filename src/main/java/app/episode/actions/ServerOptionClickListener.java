/*
 * Handles a play button for one server entry in a server list dialog. It passes the link of the
 * video at index, together with the episode, to openEpisodeLink, using the anime fragment's
 * context reached through the parent callback. It then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;
import responses.CommentsResponse;

public final class ServerOptionClickListener implements View.OnClickListener {
    public final StreamLinkCallback parent;
    public final CommentsResponse source;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public ServerOptionClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, CommentsResponse commentsResponse, StreamLinkCallback streamLinkCallback) {
        this.parent = streamLinkCallback;
        this.source = commentsResponse;
        this.index = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimeDetailsFragment.AnimeActions animeActions = this.parent.holder;
        // The link comes from the first episode of the source response. index must fall within
        // that episode's video list, or get throws.
        AppUtils.openEpisodeLink(animeActions.fragment.context, this.source.getEpisodes().get(0).getVideos().get(this.index).getLink(), this.episode);
        this.dialog.hide();
    }
}
