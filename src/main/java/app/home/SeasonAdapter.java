package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeDetailsController;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * The home row of a season's latest episodes: the EpisodeDetailsController row whose tap resolves
 * the episode's server link first when it needs resolving, then plays the stream found.
 */
public class SeasonAdapter extends EpisodeDetailsController {
    public final SettingsRepository settings;

    public SeasonAdapter(Context context, SettingsRepository settings, UserPrefs authManager, SharedPreferences preferences, MediaRepository repository) {
        super(context, settings, authManager, preferences, repository);
        this.settings = settings;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull EpisodeDetailsHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LatestEpisodes episode = episodes.get(position);
        holder.itemView.setOnClickListener(v -> playEpisode(episode));
    }

    /** Plays an episode of the row: resolvable links go through the link resolver first. */
    public void playEpisode(LatestEpisodes episode) {
        if (episode.getResolvable() == 1) {
            new ServerHost(this, episode).resolve();
        } else {
            AppUtils.openLatestEpisodeStream(context, episode.getLink(), episode);
        }
    }

    /** One episode's pending server resolve. */
    public static class ServerHost {
        public final SeasonAdapter controller;
        public final LatestEpisodes episode;

        public ServerHost(SeasonAdapter controller, LatestEpisodes episode) {
            this.controller = controller;
            this.episode = episode;
        }

        public void resolve() {
            VideoUrlResolver resolver = new VideoUrlResolver(controller.context);
            resolver.listener = new EpisodeCallback(this, episode);
            resolver.resolve(episode.getLink());
        }
    }
}
