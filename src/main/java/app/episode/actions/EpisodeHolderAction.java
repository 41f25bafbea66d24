package app.episode.actions;

/** The options dialog of a latest-episode cell: its picks play on that cell. */
public class EpisodeHolderAction {
    public final EpisodeAdapter.EpisodeItemHolder holder;

    public EpisodeHolderAction(EpisodeAdapter.EpisodeItemHolder holder) {
        this.holder = holder;
    }
}
