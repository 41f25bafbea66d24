package app.home;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.extractor.VideoUrlResolver;

/**
 * A latest episode's pending link resolution; once a quality is picked, its screen (parent)
 * opens the episode with the picked link.
 */
public abstract class LatestEpisodesCallback implements VideoUrlResolver.ResolverCallback {
    /** The screen that opens latest episodes. */
    public interface Parent {
        void openEpisode(int position, LatestEpisodes episode, String link);
    }

    public final Parent parent;

    protected LatestEpisodesCallback(Parent parent) {
        this.parent = parent;
    }
}
