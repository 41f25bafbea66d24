/*
 * Handles a tap on the web-cast row of an episode's quality chooser. It reads the URL of the
 * option at index which and takes the first episode of the source response. It passes both, with
 * the owner's context and possibly its settings manager, to PlayerLauncher.openEpisodeStream, then
 * hides the dialog.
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

/** The web-caster row of the chooser of the qualities of an episode: the picked one goes to the web caster. */
public final class EpisodeWebCastClick implements View.OnClickListener {
    public final int which;
    public final int mode;
    public final Dialog dialog;
    public final CommentsResponse source;
    public final ArrayList items;
    public final SeasonQualityCallback owner;

    public EpisodeWebCastClick(int which, int mode, Dialog dialog, CommentsResponse source, ArrayList items, SeasonQualityCallback owner) {
        this.which = which;
        this.mode = mode;
        this.dialog = dialog;
        this.source = source;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.context();
        String url = ((QualityOption) items.get(which)).url;
        episodes.MediaItem2 episode = (episodes.MediaItem2) source.getEpisodes().get(0);
        // owner.handler exists only when the chooser was opened from a MediaStreamAdapter cell;
        // for any other row the settings manager argument is null.
        PlayerLauncher.openEpisodeStream(context, url, episode, owner.handler != null ? owner.handler.this$1.this$0.settingsManager : null);
        dialog.hide();
    }
}
