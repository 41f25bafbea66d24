/*
 * Handles a tap on one player row of an episode's quality chooser. The URL of the quality option
 * at index which is paired with the first episode of the source response. Both go to
 * PlayerLauncher.launchEpisodeStream with the context the owning callback supplies, and the dialog
 * is then hidden.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;
import util.PlayerLauncher;

/** The VLC row of the chooser of the qualities of an episode: the picked one opens in VLC. */
public final class EpisodeVlcClick implements View.OnClickListener {
    public final SeasonQualityCallback owner;
    public final ArrayList items;
    public final int which;
    public final CommentsResponse source;
    public final Dialog dialog;

    public EpisodeVlcClick(SeasonQualityCallback owner, ArrayList items, int which, CommentsResponse source, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.which = which;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.context();
        String url = ((QualityOption) items.get(which)).url;
        // Always element 0 of getEpisodes(), whatever which is; which selects only the quality
        // URL.
        episodes.MediaItem2 episode = (episodes.MediaItem2) source.getEpisodes().get(0);
        PlayerLauncher.launchEpisodeStream(context, url, episode);
        dialog.hide();
    }
}
