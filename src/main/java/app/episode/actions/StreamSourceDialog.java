package app.episode.actions;

import android.widget.Toast;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;

/**
 * The server list of a latest-episode cell being opened: its picks play on that cell, and a link
 * that must be resolved first plays its first resolved quality.
 */
public class StreamSourceDialog implements VideoUrlResolver.ResolverCallback {
    public final EpisodeDetailsController.EpisodeDetailsHolder holder;
    public final EpisodeDetailsController.EpisodeDetailsHolder parent;
    public final AnimeDetailsFragment.AnimeActions actions;
    /** Where the picked source opens from (the cell's screen). */
    public final android.content.Context context;

    public StreamSourceDialog(EpisodeDetailsController.EpisodeDetailsHolder holder) {
        this.holder = holder;
        this.parent = holder;
        this.actions = holder;
        this.context = holder.context();
    }

    @Override
    public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        EpisodeDetailsController.EpisodeDetailsHolder.startStream(holder, holder.episode, qualities.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
