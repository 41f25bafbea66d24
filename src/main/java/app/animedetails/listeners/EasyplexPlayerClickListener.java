package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

/**
 * The player chooser's own-player option for an episode row's picked quality: the link plays in
 * the app's player with the episode's video at position.
 */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final StreamSourcesCallback callback;
    public final MediaItem2 item;
    public final int position;
    public final ArrayList sources;
    public final int which;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(StreamSourcesCallback callback, MediaItem2 item, int position, ArrayList sources, int which, Dialog dialog) {
        this.callback = callback;
        this.item = item;
        this.position = position;
        this.sources = sources;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.holder.playEpisode(position, ((QualityOption) sources.get(which)).url, item, (EpisodeModel) item.getVideos().get(position));
        dialog.dismiss();
    }
}
