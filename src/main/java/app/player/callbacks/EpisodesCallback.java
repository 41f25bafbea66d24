package app.player.callbacks;

import com.obdaza.ui.player.activities.EpisodesLoader;

/** The callback of an episodes load; this$0 is the loader it belongs to. */
public final class EpisodesCallback {
    public final EpisodesLoader this$0;

    public EpisodesCallback(EpisodesLoader loader) {
        this.this$0 = loader;
    }
}
