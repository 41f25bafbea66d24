package home;

import android.content.Context;

import prefs.SettingsManager;

/**
 * The latest-episodes rows' adapter: the context and settings its rows' stream picks play with.
 */
public class LatestEpisodesAdapter {
    public final Context context;
    public final SettingsManager settingsManager;
    /** Where the rows fetch an episode's streams before playing it. */
    public repository.MediaRepository episodeService;

    public LatestEpisodesAdapter(Context context, SettingsManager settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    /** A latest-episode row's play behind a rewarded ad: the episode it plays (this$0 is its adapter). */
    public static class RewardedAdHandler {
        public final LatestEpisodesAdapter this$0;
        public final com.obdaza.data.model.episode.LatestEpisodes episode;

        public RewardedAdHandler(LatestEpisodesAdapter adapter, com.obdaza.data.model.episode.LatestEpisodes episode) {
            this.this$0 = adapter;
            this.episode = episode;
        }
    }

    /** A latest-episode row (this$0 is its adapter). */
    public static class ViewHolder {
        public final LatestEpisodesAdapter this$0;

        public ViewHolder(LatestEpisodesAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
