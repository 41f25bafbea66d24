package app.episode.actions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.episode.LatestEpisodes;

/**
 * The anime side of the latest-episodes lists: AnimeActions is an episode cell as the anime
 * screens' ad and server callbacks see it (EpisodeDetailsHolder is one).
 */
public final class AnimeDetailsFragment {
    private AnimeDetailsFragment() {
    }

    /** An episode cell: fragment is the list it belongs to; openEpisode plays the episode. */
    public abstract static class AnimeActions extends RecyclerView.ViewHolder {
        public final EpisodeDetailsController fragment;

        protected AnimeActions(EpisodeDetailsController fragment, @NonNull View itemView) {
            super(itemView);
            this.fragment = fragment;
        }

        public abstract void openEpisode(LatestEpisodes episode);
    }
}
