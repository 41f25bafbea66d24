package app.dialog;

import com.obdaza.data.local.entity.History;

/** A row's pending link pick: the row (as listener/owner) and the history entry it plays. */
public class LinkHost extends StreamResolver.ResolverListener.Host {
    public LinkHost(EpisodeAdapter.StreamActionHandler handler, History history) {
        super(handler, history);
    }
}
