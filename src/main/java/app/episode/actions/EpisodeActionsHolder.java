package app.episode.actions;

/**
 * A latest episode's pending download or source pick: actions is the episode cell's pending play
 * it came from (its activity gives the context and settings).
 */
public class EpisodeActionsHolder {
    public final EpisodeDetailsActivity2.EpisodeActions actions;

    public EpisodeActionsHolder(EpisodeDetailsActivity2.EpisodeActions actions) {
        this.actions = actions;
    }
}
