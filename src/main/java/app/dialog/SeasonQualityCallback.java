package app.dialog;

import com.obdaza.data.local.entity.History;

/**
 * The quality options of an episode's server link, as the player rows of its chooser read them:
 * the pick of the watched-history cell (handler) they play for. The cell is a MediaStreamAdapter
 * cell when the row is one; otherwise handler is null and the rows use the callback's own host.
 */
public abstract class SeasonQualityCallback {
    public final handlers.StreamHandler handler;
    private final EpisodeAdapter.StreamActionHandler.DetailsBinding seasonHost;

    protected SeasonQualityCallback(EpisodeAdapter.StreamActionHandler.DetailsBinding host, History history) {
        this.seasonHost = host;
        this.handler = host != null && host.handler instanceof MediaStreamAdapter.ViewHolder
                ? new handlers.StreamHandler((MediaStreamAdapter.ViewHolder) host.handler, history) { }
                : null;
    }

    /** The screen the chooser rows start players from. */
    public android.content.Context context() {
        return handler != null ? handler.this$1.this$0.context : seasonHost.handler.adapter.context;
    }

    /** Plays url of the episode in the app's player for the history entry. */
    public void playEpisode(responses.CommentsResponse source, History history, int index, String url) {
        if (handler != null) {
            MediaStreamAdapter.ViewHolder.playEpisode(handler.this$1, source, history, index, url);
        } else {
            EpisodeAdapter.StreamActionHandler.playStream(seasonHost.handler, source, history, index, url);
        }
    }
}
