package app.animedetails.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import com.obdaza.R;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import episodes.MediaItem2;
import quality.QualityOption;

/**
 * The qualities a host link of an episode row resolved to: the user picks one, which plays in the
 * chosen player or goes to the cast device (CastOrPlayerDialogClickListener).
 */
public final class StreamSourcesCallback implements VideoUrlResolver.ResolverCallback {
    /** The row whose episode this is. */
    public final EpisodeAdapter.OptionBinding holder;
    public final MediaItem2 item;
    /** The position of the episode's video the link belongs to. */
    public final int index;

    public StreamSourcesCallback(EpisodeAdapter.OptionBinding holder, MediaItem2 item, int index) {
        this.holder = holder;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).label != null ? qualities.get(i).label : qualities.get(i).quality;
        }
        new AlertDialog.Builder(holder.outer.context).setTitle(R.string.select_qualities)
                .setItems(names, new CastOrPlayerDialogClickListener(this, item, qualities, index)).show();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
