/*
 * Takes the resolver's outcome for one latest episode from the home list. With a single quality
 * the first option plays straight away. With several, their labels fill a cancelable alert dialog,
 * and the picked row plays. A resolver error only shows a short toast.
 */
package app.ui.home;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.actions.EpisodeDetailsHolder;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;

/**
 * The resolved links of a latest episode picked on the home screen: one link plays at once, several
 * are offered by label and the picked one plays.
 */
public final class LatestEpisodeResolverCallback implements VideoUrlResolver.ResolverCallback {
    public final EpisodeDetailsHolder episodeHolder;
    public final LatestEpisodes episode;

    public LatestEpisodeResolverCallback(EpisodeDetailsHolder episodeHolder, LatestEpisodes episode) {
        this.episodeHolder = episodeHolder;
        this.episode = episode;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // This path reads qualities.get(0), so the resolver must deliver at least one option even
        // when it reports a single quality.
        if (!multipleQualities) {
            EpisodeDetailsHolder.playLatestEpisode(episodeHolder, episode, qualities.get(0).url);
            return;
        }
        Context context = episodeHolder.itemView.getContext();
        CharSequence[] labels = new CharSequence[qualities.size()];
        // Labels stay index-aligned with qualities, so the dialog's which maps straight back:
        // picking the third row plays qualities.get(2).url.
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> EpisodeDetailsHolder.playLatestEpisode(episodeHolder, episode, qualities.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(episodeHolder.itemView.getContext(), "Error", Toast.LENGTH_SHORT).show();
    }
}
