package app.episode.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;
import app.ads2.LoadingIndicator;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * The latest-episodes row as its episode cells see it (the EpisodeAdapter row): a cell plays its
 * episode (a series episode or an anime), after a rewarded ad when the settings lock it behind one.
 */
public class EpisodeListAdapter extends EpisodeAdapter {
    public final UserPrefs userPrefs;
    /** Where a tapped episode's show is looked up (anime or series). */
    public final MediaRepository animeRepository;
    public final MediaRepository mediaRepository;
    /** The AdMob rewarded ad loaded for the next locked episode, null when none is ready. */
    public RewardedAd rewardedAd;

    public EpisodeListAdapter(Context context, SettingsRepository settingsManager, UserPrefs authManager, SharedPreferences preferences, MediaRepository repository) {
        super(context, settingsManager, authManager, preferences, repository);
        this.userPrefs = authManager;
        this.animeRepository = repository;
        this.mediaRepository = repository;
    }

    /** An episode cell; EpisodeViewHolder is the cell the click listeners hold. */
    public static class EpisodeHolder extends EpisodeAdapter.EpisodeItemHolder {
        public final EpisodeListAdapter adapter;
        public final EpisodeListAdapter outer;

        public EpisodeHolder(EpisodeListAdapter adapter, @NonNull View itemView) {
            super(adapter, itemView);
            this.adapter = adapter;
            this.outer = adapter;
        }
    }

    public static class EpisodeViewHolder extends EpisodeHolder {

        public EpisodeViewHolder(EpisodeListAdapter adapter, @NonNull View itemView) {
            super(adapter, itemView);
        }

        /** A series episode: its own link plays in the app's player. */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            playStream(position, episode, episode.getLink());
        }

        /** An anime episode: its own link plays in the app's player. */
        public void playAnimeEpisode(LatestEpisodes episode) {
            playStream(0, episode, episode.getLink());
        }

        /** Plays url of the episode in the app's player. */
        public void playStream(int position, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(adapter.context, url, episode);
        }

        public static void playStream(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            holder.playStream(0, episode, url);
        }

        /** A quality was picked in the player chooser: its link plays. */
        public static void playWithOption(EpisodeViewHolder holder, LatestEpisodes episode, String url) {
            holder.playStream(0, episode, url);
        }

        /**
         * A locked episode: the loaded AdMob rewarded ad is shown and the episode plays once the
         * reward is earned; without a ready ad the episode plays at once and one is loaded.
         */
        public void showRewardedAd(int position, LatestEpisodes episode, String type) {
            RewardedAd ad = adapter.rewardedAd;
            if (ad != null && adapter.context instanceof android.app.Activity) {
                adapter.rewardedAd = null;
                ad.show((android.app.Activity) adapter.context, new RewardEarnedListener(this, type, episode, position));
                return;
            }
            if ("serie".equals(type)) {
                playSerieEpisode(episode, position);
            } else {
                playAnimeEpisode(episode);
            }
        }

        /** The resolving ended: its loading indicator closes. */
        public static void hideLoading(EpisodeViewHolder holder, LoadingIndicator indicator) {
            if (indicator != null) indicator.dismiss();
        }

        public static void hideLoader(EpisodeViewHolder holder, LoadingIndicator indicator) {
            hideLoading(holder, indicator);
        }
    }
}
