/*
 * A tap on the player sheet's built-in player option streams the episode's own link through the
 * parent callback's holder, then hides the sheet.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

/** The player sheet's built-in player option: the episode's link plays in the app's player. */
public final class CommentPostCallback implements View.OnClickListener {
    public final StreamLinkCallback parent;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public CommentPostCallback(StreamLinkCallback parent, LatestEpisodes episode, Dialog dialog) {
        this.parent = parent;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // startStream passes the link to AppUtils.startLatestEpisodeStream with the holder's
        // context: the controller's, or else the cell view's.
        EpisodeDetailsHolder.startStream(parent.holder, episode, episode.getLink());
        dialog.hide();
    }
}
