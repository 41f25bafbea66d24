package home;

/**
 * A pending action of a latest-episode row: the row it acts for.
 */
public class LatestEpisodeAction {
    public final LatestEpisodesAdapter.ViewHolder holder;

    public LatestEpisodeAction(LatestEpisodesAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
