package app.animedetails.listeners;

/**
 * An episode's comments sheet: it posts and reloads the episode's comments through the episode
 * row (optionBinding) it was opened from.
 */
public class CommentSection {
    public final EpisodeAdapter.OptionBinding optionBinding;

    public CommentSection(EpisodeAdapter.OptionBinding optionBinding) {
        this.optionBinding = optionBinding;
    }
}
