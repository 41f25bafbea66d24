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

/** The app-player row of the chooser of the qualities of an episode: the picked one plays for the history entry. */
public final class EpisodeEasyPlexClick implements View.OnClickListener {
    public final SeasonQualityCallback owner;
    public final CommentsResponse source;
    public final History history;
    public final int index;
    public final ArrayList items;
    public final int which;
    public final Dialog dialog;

    public EpisodeEasyPlexClick(SeasonQualityCallback owner, CommentsResponse source, History history, int index, ArrayList items, int which, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.items = items;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.playEpisode(source, history, index, ((QualityOption) items.get(which)).url);
        dialog.hide();
    }
}
