/*
 * Takes the qualities a resolver found for a latest episode and starts its download, either at
 * once or after the user picks a quality in a dialog. The context comes from the adapter behind
 * the RewardedAdHandler.
 */
package app.episode.actions;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;

/**
 * The resolved links of a latest episode to download: a single link downloads at once, several are
 * offered by quality first.
 */
public final class LatestEpisodeResolverCallback implements VideoUrlResolver.ResolverCallback {
    public final RewardedAdHandler holder;
    public final LatestEpisodes episode;

    public LatestEpisodeResolverCallback(RewardedAdHandler holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        Context context = holder.adapter.context;
        // With a single quality its first entry is downloaded without asking, and the return keeps
        // the dialog from opening as well.
        if (!multipleQualities) {
            AppUtils.startLatestEpisodeDownload(context, qualities.get(0).url, episode);
            return;
        }
        // Labels are copied in list order, so the index the dialog reports selects the matching
        // entry of qualities. For example, a tap on the second label gives which = 1 and downloads
        // qualities.get(1).url.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(labels, (dialog, which) -> AppUtils.startLatestEpisodeDownload(context, qualities.get(which).url, episode))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
