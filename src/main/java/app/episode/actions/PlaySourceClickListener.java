/*
 * Click handler for a stream source of an episode. It takes the URL of the QualityOption at the
 * stored index and opens it with AppUtils.openEpisodeLink. The context comes from the episode
 * adapter reached through the callback, and the dialog is hidden afterwards.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;
import app.ads2.AppUtils;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlaySourceClickListener implements View.OnClickListener {
    public final QualityResultListener callback;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public PlaySourceClickListener(int index,
                                   Dialog dialog,
                                   LatestEpisodes episode,
                                   ArrayList sources,
                                   QualityResultListener callback) {
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The context is reached in two hops: from the callback to its RewardedAdHandler parent,
        // then to that handler's adapter.
        EpisodeAdapter.RewardedAdHandler callback = this.callback.parent;
        Context context = callback.adapter.context;
        // sources is a raw list, so each element is cast to QualityOption. A wrong element type
        // fails here with ClassCastException, and an out-of-range index fails before the dialog is
        // hidden.
        String url = ((QualityOption) this.sources.get(this.index)).url;
        AppUtils.openEpisodeLink(context, url, this.episode);


        this.dialog.hide();

    }
}
