package app.animedetails.listeners;

import androidx.paging.PagedListAdapter;

/** A screen that shows an anime's episodes in a paged list. */
public class AnimeEpisodesHost {
    public PagedListAdapter episodesAdapter;

    /** Receives the paged episodes for the host (this$0). */
    public static class AnimeEpisodesListener {
        public final AnimeEpisodesHost this$0;

        public AnimeEpisodesListener(AnimeEpisodesHost host) {
            this.this$0 = host;
        }
    }
}
