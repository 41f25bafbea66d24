package app.episode.actions;

/** The server list of a latest episode being opened: its picks go to the episode's handler. */
public class EmbedSourceHolder {
    public final EpisodeAdapter.RewardedAdHandler handler;

    public EmbedSourceHolder(EpisodeAdapter.RewardedAdHandler handler) {
        this.handler = handler;
    }
}
