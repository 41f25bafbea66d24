/*
 * Starts playback of a chosen stream link from a dialog, then hides that dialog. Two constructors
 * fix mode to 0 or 1 and store their arguments in loosely typed shared fields. onClick casts those
 * fields back to the types that its mode's constructor received, so mode and field contents have
 * to match.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import app.episode.actions.StreamLinkCallback;
import app.episode.actions.EpisodeDetailsController;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;

public final class EpisodeStreamClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * Holds an EpisodeActionHost in mode 0 or a StreamLinkCallback in mode 1, both stored under
     * the Observer type.
     */
    public final Observer owner;
    public final Parcelable data;
    /**
     * A History in mode 0 and a CommentsResponse in mode 1, hence the Object type.
     */
    public final Object history;
    public final int index;
    public final Dialog dialog;

    public EpisodeStreamClickListener(EpisodeAdapter.StreamActionHandler.EpisodeActionHost streamActionHandler, Media data, int index, History history, Dialog dialog) {
        this.mode = 0;

        this.owner = streamActionHandler;
        this.data = data;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    public EpisodeStreamClickListener(int index, Dialog dialog, LatestEpisodes data, CommentsResponse history, StreamLinkCallback streamActionHandler) {
        this.mode = 1;

        this.owner = streamActionHandler;
        this.data = data;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EpisodeAdapter.StreamActionHandler.EpisodeActionHost owner = (EpisodeAdapter.StreamActionHandler.EpisodeActionHost) this.owner;
                final Media data1 = (Media) this.data;
                int index1 = this.index;
                History history1 = (History) this.history;
                Dialog dialog1 = this.dialog;

                EpisodeAdapter.StreamActionHandler streamActionHandler = owner.handler;
                // index selects the video entry of this Media; an index outside the video list
                // throws before anything plays or the dialog hides.
                String episodeId = data1.getVideos().get(index1).getLink();
                EpisodeAdapter.StreamActionHandler.playEpisodeStream(streamActionHandler, data1, index1, history1, episodeId);
                // hide() keeps the dialog instance so it can be shown again, unlike dismiss().
                dialog1.hide();
                break;
            }
            default: {
                StreamLinkCallback holder = (StreamLinkCallback) this.owner;
                LatestEpisodes data1 = (LatestEpisodes) this.data;
                CommentsResponse history1 = (CommentsResponse) this.history;
                int index1 = this.index;
                Dialog dialog1 = this.dialog;

                // Mode 1 always reads from the first episode of the response, and index chooses
                // the video within it.
                String w = history1.getEpisodes().get(0).getVideos().get(index1).getLink();
                EpisodeDetailsController.EpisodeDetailsHolder.playLatestEpisode(holder.holder, data1, w);
                dialog1.hide();
                break;
            }
        }
    }
}
