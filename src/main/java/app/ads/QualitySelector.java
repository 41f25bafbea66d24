package app.ads;

import episodes.EpisodeModel;
import episodes.MediaItem2;

/**
 * The quality pick of one resolved episode video (QualityDialogListener): the picked quality's
 * url goes to the listener, which plays it (a StreamSourceDialog row).
 */
public final class QualitySelector {

    public final Listener listener;

    public QualitySelector(Listener listener) {
        this.listener = listener;
    }

    /** Told the url of the picked quality, the episode and its video. */
    public interface Listener {
        void onSelected(int index, String url, MediaItem2 episode, EpisodeModel video);
    }
}
