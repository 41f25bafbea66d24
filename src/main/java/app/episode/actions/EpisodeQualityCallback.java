/*
 * Receives the result of resolving an episode's video URL, and on either outcome hides the loading
 * indicator first. A single result is played directly. Several results are shown as a dialog of
 * their labels, and a tap there goes to QualityDialogClickListener along with this callback, the
 * list and the episode. An error shows a short toast.
 */
package app.episode.actions;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.LoadingIndicator;
import app.extractor.VideoUrlResolver;
import timber.log.Timber;
import quality.QualityOption;

public final class EpisodeQualityCallback implements VideoUrlResolver.ResolverCallback {
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final LoadingIndicator loader;
    public final LatestEpisodes episode;

    public EpisodeQualityCallback(
            EpisodeListAdapter.EpisodeViewHolder holder, LoadingIndicator loader,
            LatestEpisodes episode
    ) {
        this.holder = holder;
        this.loader = loader;
        this.episode = episode;
    }

    @Override
    public void onResult(ArrayList<QualityOption> urls, boolean multiple) {
        EpisodeListAdapter.EpisodeViewHolder.hideLoader(holder, loader);

        if (multiple) {
            if (urls != null) {
                // Labels are copied in list order, so row i of the dialog shows urls.get(i).label.
                // For example, [720p, 480p] gives rows "720p" then "480p", and row 1 stands for
                // urls.get(1).
                var item = new CharSequence[urls.size()];

                for (int i = 0; i < urls.size(); i++) {
                    item[i] = urls.get(i).label;
                }

                var builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(item, new QualityDialogClickListener(this, urls, episode));
                builder.show();
            } else {
                Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With a single result, the first entry plays from position 0 and its URL is logged at
            // debug level.
            holder.playStream(0, episode, urls.get(0).url);
            Timber.d("URL IS :%s", new Object[]{urls.get(0).url});
        }
    }

    @Override
    public void onError() {
        EpisodeListAdapter.EpisodeViewHolder.hideLoader(holder, loader);
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
