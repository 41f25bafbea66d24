/*
 * Receives the outcome of resolving a video URL for the episode at index in sources. When several
 * qualities come back, it shows a dialog of their labels and hands the choice to
 * QualityDialogClickListener. A single result is downloaded straight away through the owning
 * AdPlaybackController.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;
import com.obdaza.R;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectionCallback4
implements VideoUrlResolver.ResolverCallback {
    public final AdPlaybackController owner;
    public final MediaItem2 resolver;
    public final List sources;
    /**
     * Position of the target episode in sources; the immediate-download path reads sources at this
     * position.
     */
    public final int index;

    public QualitySelectionCallback4(AdPlaybackController owner, MediaItem2 resolver, List sources, int index) {
        this.owner = owner;
        this.resolver = resolver;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onError() {
        // A resolver failure only shows a generic toast; nothing is retried.
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResult(ArrayList<QualityOption> options, boolean multipleQualities) {
        if (multipleQualities) {
            // When several qualities are reported but the list is null, a toast is shown and
            // nothing else happens.
            if (options == null) {
                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep the order of options, so the index picked in the dialog maps straight
            // back to options.
            CharSequence[] labels = new CharSequence[options.size()];
            for (int i = 0; i < options.size(); ++i) {
                labels[i] = options.get(i).quality;
            }
            Context context = this.owner.context;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            QualityDialogClickListener listener = new QualityDialogClickListener(this, this.resolver, options, this.sources, this.index);
            builder.setItems(labels, listener);
            builder.show();
        } else {
            // With a single quality, only the first option's URL is used.
            String url = options.get(0).url;
            EpisodeModel episode = (EpisodeModel)this.sources.get(this.index);
            this.owner.downloadEpisode(this.resolver, url, episode);
        }
    }
}
