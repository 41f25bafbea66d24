package app.episode.actions;

/** The options dialog of a latest-episode cell: its picks go to that cell. */
public class EpisodeOptionsHolder {
    public final EpisodeAdapter.EpisodeItemHolder holder;

    public EpisodeOptionsHolder(EpisodeAdapter.EpisodeItemHolder holder) {
        this.holder = holder;
    }
}
