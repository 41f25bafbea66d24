package app.episode.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * The latest-episodes row whose plays go through a rewarded ad first: the EpisodeDetailsController
 * row, with the per-episode handlers the ad callbacks and the quality picker report to.
 */
public class EpisodeAdapter extends EpisodeDetailsController {
    public final SettingsRepository settingsManager;
    public final SettingsRepository settings;

    public EpisodeAdapter(Context context, SettingsRepository settingsManager, UserPrefs authManager, SharedPreferences preferences, MediaRepository repository) {
        super(context, settingsManager, authManager, preferences, repository);
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
    }

    /** One episode's play behind a rewarded ad: once earned, the resolved stream plays or casts. */
    public static class RewardedAdHandler {
        public final EpisodeAdapter adapter;
        public final EpisodeAdapter outer;
        public final LatestEpisodes episode;

        public RewardedAdHandler(EpisodeAdapter adapter, LatestEpisodes episode) {
            this.adapter = adapter;
            this.outer = adapter;
            this.episode = episode;
        }

        /** Plays url of the episode in the app's player, from position. */
        public void startPlayer(int position, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(adapter.context, url, episode);
        }

        /** Sends url of the episode to the connected cast session. */
        public static void startCast(RewardedAdHandler handler, LatestEpisodes episode, CastSession session, String url) {
            if (session == null || session.getRemoteMediaClient() == null) {
                handler.startPlayer(0, episode, url);
                return;
            }
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episode.getEpisodeName());
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setContentType("videos/mp4").setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }
    }

    /** The server pick of a rewarded episode: the picked server's link plays. */
    public static class RewardedHandler extends RewardedAdHandler {
        public RewardedHandler(EpisodeAdapter adapter, LatestEpisodes episode) {
            super(adapter, episode);
        }

        public void startEpisode(int position, LatestEpisodes episode, String url) {
            startPlayer(position, episode, url);
        }
    }
}
