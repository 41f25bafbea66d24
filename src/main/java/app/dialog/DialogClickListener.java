/*
 * Handles taps for two kinds of dialog row, and `kind` picks the action. Only the chosen
 * constructor sets `kind`. Kind 0 opens the quality option at `position` as an episode stream. It
 * uses the first item of the stored CommentsResponse and takes the context and settings from the
 * LinkCallback. Kind 1 hands the position, episode list and server URL to the rewarded handler.
 * Both paths then hide the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeAdapter;
import episodes.MediaItem2;
import quality.QualityOption;
import responses.CommentsResponse;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener{
    /**
     * The quality-option constructor sets this to 0 and the rewarded-episode constructor sets it
     * to 1; onClick casts first, second and third according to it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;
    public final Object third;
    public final Dialog dialog;
    public DialogClickListener(LinkCallback linkCallback, ArrayList qualityOptions, int position, CommentsResponse commentsResponse, Dialog dialog) {
        this.kind = 0;
        this.first = linkCallback;
        this.second = qualityOptions;
        this.position = position;
        this.third = commentsResponse;
        this.dialog = dialog;
    }

    public DialogClickListener(EpisodeAdapter.RewardedHandler rewardedHandler, LatestEpisodes latestEpisodes, String serverUrl, int position, Dialog alertDialog) {
        this.kind = 1;
        this.first = rewardedHandler;
        this.second = latestEpisodes;
        this.third = serverUrl;
        this.position = position;
        this.dialog = alertDialog;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {

            case 0: {

                LinkCallback callback = (LinkCallback)this.first;

                // `position` indexes the quality list captured at construction; a position past
                // its size throws IndexOutOfBoundsException.
                String url = ((QualityOption)((ArrayList)this.second).get(this.position)).url;

                // Only the first item of the response supplies the episode metadata, so an empty
                // item list throws here.
                MediaItem2 mediaItem = (MediaItem2) ((CommentsResponse)this.third).getItems().get(0);
                AppUtils.openEpisodeStream(callback.host.owner.resolver.context, url, mediaItem, callback.host.owner.resolver.settings);

                this.dialog.hide();

	            return;

            }

            // Any kind other than 0 lands here, but only the second constructor sets another value
            // (1).
            default: {

                EpisodeAdapter.RewardedHandler handler = (EpisodeAdapter.RewardedHandler)this.first;

                LatestEpisodes model = (LatestEpisodes)this.second;

                String url = (String)this.third;

                handler.startEpisode(this.position, model, url);

                this.dialog.hide();

                return;

            }

        }
    }
}
