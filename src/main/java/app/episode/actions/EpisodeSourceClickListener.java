package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;
import app.episode.actions.AnimeDetailsFragment.AnimeActions;
import app.ads2.AppUtils;

/**
 * Click handler for one stream source row. It sends the chosen source of the latest episode to
 * Web Video Cast, then hides the dialog.
 */
public final class EpisodeSourceClickListener implements View.OnClickListener {

    public final LatestEpisodes episode;
    public final StreamSourceDialog holder;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;


    public EpisodeSourceClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList sources, StreamSourceDialog holder) {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v) {
        final AnimeActions actions = holder.actions;
        Context context = actions.fragment.context;

       // index must be within sources and the element must be a QualityOption, or this throws
       // before the dialog is hidden.
       AppUtils.openWebCaster(context,((QualityOption) sources.get(index)).url,episode);
        dialog.hide();

    }
}
