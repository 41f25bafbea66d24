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
    /** The rewarded ads shown before a locked episode, each set by its load callback. */
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd ad;
    /** The name and id of the episode being opened. */
    public String currentEpisodeName;
    public Integer episodeId;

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

        /**
         * The rewarded ad was watched (or none was needed): the episode's servers are loaded and
         * offered (the first one is taken when the settings' server dialog is off).
         */
        public void playEpisode(LatestEpisodes episode, int position) {
            String id = String.valueOf(episode.getEpisodeId());
            ("anime".equals(episode.getType()) ? adapter.repository.api.getAnimeEpisodeShow(id, adapter.settings.getSettings().getApiKey()) : adapter.repository.getEpisodeStreams(id))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        EmbedSourceClickListener pick = new EmbedSourceClickListener(new EmbedSourceHolder(this), response, episode, position);
                        if (adapter.settings.getSettings().getServerDialogSelection() != 1) pick.onClick(null, 0);
                        else new androidx.appcompat.app.AlertDialog.Builder(adapter.context, com.obdaza.R.style.MyAlertDialogTheme).setTitle(com.obdaza.R.string.source_quality)
                                .setItems(response.getItems().get(0).getVideos().stream().map(v -> v.getServer()).toArray(String[]::new), pick).show();
                    }, e -> android.widget.Toast.makeText(adapter.context, String.valueOf(e.getMessage()), android.widget.Toast.LENGTH_SHORT).show());
        }

        public void continueWithEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays a resolved link of the episode. */
        public static void playStream(RewardedAdHandler handler, LatestEpisodes episode, int position, String url) {
            handler.startPlayer(position, episode, url);
        }

        /** A host page link: resolved, then QualityResultListener offers its qualities or plays it. */
        public static void resolveStream(RewardedAdHandler handler, LatestEpisodes episode, String url) {
            app.ads2.LoadingIndicator loader = new app.ads2.LoadingIndicator(handler.adapter.context);
            loader.show();
            app.extractor.VideoUrlResolver resolver = new app.extractor.VideoUrlResolver(handler.adapter.context);
            resolver.listener = new QualityResultListener(handler, loader, episode);
            resolver.resolve(url);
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
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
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

    /** A latest-episode cell of this adapter: plays a series episode or an anime, or hands a link out. */
    public static class EpisodeItemHolder extends app.episode.actions.EpisodeDetailsHolder {
        public final EpisodeAdapter adapter;
        public final EpisodeAdapter controller;

        public EpisodeItemHolder(EpisodeAdapter adapter, @androidx.annotation.NonNull android.view.View itemView) {
            super(adapter, itemView);
            this.adapter = adapter;
            this.controller = adapter;
        }

        /** A series episode: its own link plays in the app's player. */
        public void playEpisode(LatestEpisodes episode, int position) {
            AppUtils.playLatestEpisode(adapter.context, episode.getLink(), episode);
        }

        /** An anime episode (or other media): its own link plays in the app's player. */
        public void playMedia(LatestEpisodes episode) {
            AppUtils.playLatestEpisode(adapter.context, episode.getLink(), episode);
        }

        /** A rewarded ad was watched: a "serie" episode plays at its position, anything else as media. */
        public void playAfterReward(String type, LatestEpisodes episode, int position) {
            if ("serie".equals(type)) {
                playEpisode(episode, position);
            } else {
                playMedia(episode);
            }
        }

        /** A downloadable link: the episode plays in the app's player. */
        public static void openInApp(EpisodeItemHolder holder, LatestEpisodes episode) {
            AppUtils.playLatestEpisode(holder.adapter.context, episode.getLink(), episode);
        }

        /** Any other link: handed to the web caster. */
        public static void openExternal(EpisodeItemHolder holder, LatestEpisodes episode, String url) {
            AppUtils.openLatestEpisodeStream(holder.adapter.context, url, episode);
        }
    }
}
