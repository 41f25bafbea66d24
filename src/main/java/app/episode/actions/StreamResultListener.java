/*
 * Resolver callback for the episode list. It hides the loading indicator through the view holder,
 * then either lets the viewer choose among the resolved qualities or plays the first result right
 * away. Errors also hide the indicator and show a short toast.
 */
package app.episode.actions;

import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import app.ads2.LoadingIndicator;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamResultListener implements VideoUrlResolver.ResolverCallback {
    public final EpisodeListAdapter.EpisodeViewHolder parent;
    public final LoadingIndicator progressDialog;
    public final LatestEpisodes episode;

    public StreamResultListener(EpisodeListAdapter.EpisodeViewHolder parent,
                                LoadingIndicator progressDialog,
                                LatestEpisodes episode) {
        this.parent = parent;
        this.progressDialog = progressDialog;
        this.episode = episode;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> results, boolean stream) {
        EpisodeListAdapter.EpisodeViewHolder holder = this.parent;

        // The indicator is hidden before branching, so it is gone on success and on null results
        // alike.
        EpisodeListAdapter.EpisodeViewHolder.hideLoading(holder, this.progressDialog);
        LatestEpisodes episode = this.episode;
        if (stream) {
            EpisodeListAdapter episodeListAdapter = holder.adapter;
            if (results != null) {
                CharSequence[] qualities = new CharSequence[results.size()];
                for (int i7 = 0; i7 < results.size(); i7++) {
                    qualities[i7] = ((QualityOption) results.get(i7)).quality;

                }
                androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(episodeListAdapter.context, R.style.MyAlertDialogTheme);
                aVar.setTitle(episodeListAdapter.context.getString(R.string.select_qualities));
                aVar.setCancelable(true);
                // Row positions match the order of results, and QualityChoiceListener uses the
                // clicked position to pick the URL.
                aVar.setItems(qualities, new QualityChoiceListener(this, results, episode));
                aVar.show();
            } else {
                // A null list with the stream flag set only shows a short "NULL" toast.
                Toast.makeText(episodeListAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the stream flag, the list must be non-null and hold at least one entry,
            // since only its first URL is played.
            EpisodeListAdapter.EpisodeViewHolder.playStream(holder, episode, results.get(0).url);
        }
    }

    @Override
    public final void onError() {
        EpisodeListAdapter.EpisodeViewHolder.hideLoading(this.parent, this.progressDialog);
        Toast.makeText(this.parent.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
