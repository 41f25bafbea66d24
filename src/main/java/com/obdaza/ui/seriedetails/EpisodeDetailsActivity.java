package com.obdaza.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.applovin.impl.iv_2;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;

import javax.inject.Inject;

import app.ads2.AppConstants;
import app.extractor.VideoUrlResolver;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.CastMenuRewardListener;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.EpisodeDownloadClickListener;
import app.ui.listeners.EpisodeSourcesCallback;
import app.ui.listeners.MixedActionClickListener;
import app.ui.listeners.MultiActionClickListener4;
import app.ui.listeners.MultiCallback;
import app.ui.listeners.ScreenActionClickListener;
import app.ui.listeners.TaggedClickListener;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * One of the home screen's latest episodes, opened with the episode (a LatestEpisodes) as the
 * "movie" extra. Play goes through ActionClickListener4's premium and watch-to-unlock gates (the
 * rewarded-ad listeners come back through startEpisode or playEpisode); startEpisode then opens an
 * embed page, resolves the link through EpisodeSourcesCallback, offers the player chooser, casts,
 * or opens EasyPlexMainPlayer through the Loader.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int STATE = 0;
    /** Episode screens opened since the app started. */
    public static int instanceCount;

    @Inject
    public SettingsRepository settingsRepository;
    @Inject
    public SettingsRepository settingsProvider;
    @Inject
    public SettingsRepository settingsManager;
    @Inject
    public UserPrefs authManager;
    @Inject
    public ContentManager adsManager;

    /** The AdMob rewarded ad, once loaded; fullScreenAd is the same ad while it can be shown. */
    public RewardedAd rewardedAd;
    public RewardedAd fullScreenAd;
    public CastSession castSession;

    /** The player request being opened and the loader opening it. */
    public PlaybackRequest request;
    public Loader loader;

    private LatestEpisodes episode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        instanceCount++;
        setContentView(R.layout.activity_episode_details);

        episode = getIntent().getParcelableExtra("movie");
        // Without an episode there is nothing to show or play.
        if (episode == null) {
            finish();
            return;
        }

        // Premium users (flag 1) get no ads.
        if (iv_2.b(authManager) != 1) {
            Appodeal.initialize(this, settingsRepository.getSettings().getAppodealAppKey(),
                    Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO);
            IronSource.init(this, settingsRepository.getSettings().getIronsourceAppKey(),
                    IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);
            if ("Admob".equals(settingsRepository.getSettings().getRewardedAdNetwork())) {
                loadRewardedAd();
            }
        }

        ((TextView) findViewById(R.id.titleText)).setText(episode.getEpisodeName());
        if (episode.getSeasonNumber() != null) {
            ((TextView) findViewById(R.id.seasonsText)).setText("S" + episode.getSeasonNumber());
        }
        findViewById(R.id.backbutton).setOnClickListener(new ScreenActionClickListener(this, 0));
        findViewById(R.id.playButton).setOnClickListener(new ActionClickListener4(0, this, episode));
    }

    private void loadRewardedAd() {
        if (rewardedAd == null) {
            RewardedAd.load(this, settingsRepository.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedLoadCallback(this));
        }
    }

    /** After the rewarded ad closed: it is spent, so the next one is loaded. */
    public void continueAfterAd() {
        rewardedAd = null;
        loadRewardedAd();
    }

    /**
     * Plays the episode once it may be watched (free, premium user, or after an ad): embed links
     * open in EmbedActivity, resolvable links go through the resolver, otherwise the player
     * chooser (when enabled) or the stream itself.
     */
    public void startEpisode(LatestEpisodes episode) {
        if (episode.getHeader() != null && !episode.getHeader().isEmpty()) {
            AppConstants.header = episode.getHeader();
        }
        if (episode.getUserAgent() != null && !episode.getUserAgent().isEmpty()) {
            AppConstants.userAgent = episode.getUserAgent();
        }
        String link = episode.getLink();
        if ("1".equals(episode.getEmbed())) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link);
            startActivity(intent);
        } else if (episode.getResolvable() == 1) {
            VideoUrlResolver resolver = new VideoUrlResolver(this);
            resolver.listener = new EpisodeSourcesCallback(this, episode);
            resolver.resolve(link);
        } else if (settingsRepository.getSettings().getEnablePlayerChooser() == 1) {
            showPlayerChooser(episode);
        } else {
            streamEpisode(episode, link);
        }
    }

    /** The same as startEpisode: the rewarded-ad callbacks play the episode through here. */
    public void playEpisode(LatestEpisodes episode) {
        startEpisode(episode);
    }

    /** Plays url in the app's player (the chooser's own-player entries). */
    public void playEpisode(LatestEpisodes episode, String url) {
        playEpisodeStream(episode, url);
    }

    /** Plays url: on the connected cast device if there is one, else in the app's player. */
    public void streamEpisode(LatestEpisodes episode, String url) {
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            castEpisode(episode, url);
        } else {
            playEpisodeStream(episode, url);
        }
    }

    /**
     * Opens url in EasyPlexMainPlayer: the request is kept, the loader shows its spinner, and the
     * player opens on the next pass of the main thread (MultiCallback hands request to the loader).
     */
    public void playEpisodeStream(LatestEpisodes episode, String url) {
        String season = episode.getSeasonNumber() != null ? String.valueOf(episode.getSeasonNumber()) : null;
        request = PlaybackRequest.create(
                episode.getMediaId() != null ? String.valueOf(episode.getMediaId()) : null,
                null, episode.getImdbId(), "1", episode.getEpisodeName(), url, null, null,
                null, season, null, null, episode.getEpisodeName(), season,
                null, episode.getEpisodeId() != null ? String.valueOf(episode.getEpisodeId()) : null, episode.getPremium(), 0, null, null,
                0, 0, null, null, 0f, null, null, 0);
        request.header = episode.getHeader();
        loader = new Loader(this).start();
        Completable.complete().observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiCallback(this, 0));
    }

    /** Bottom sheet of players: VLC, MX Player, Web Video Caster or the app's own. */
    private void showPlayerChooser(LatestEpisodes episode) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new MixedActionClickListener(this, episode, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MultiActionClickListener4(this, episode, dialog, 0));
        dialog.findViewById(R.id.webCast).setOnClickListener(new EpisodeDownloadClickListener(this, episode, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new TaggedClickListener(this, episode, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Offers the cast device's queue actions (play now, next, add) for url. */
    private void castEpisode(LatestEpisodes episode, String url) {
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Toast.makeText(this, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_TV_SHOW);
        metadata.putString(MediaMetadata.KEY_TITLE, episode.getEpisodeName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getEpisodeName());
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        PopupMenu popupMenu = new PopupMenu(this, findViewById(R.id.playButton));
        popupMenu.getMenuInflater().inflate(R.menu.popup_add_to_queue, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new CastMenuRewardListener(this, mediaInfo, remoteMediaClient));
        popupMenu.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        rewardedAd = null;
        fullScreenAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        super.onDestroy();
    }

    /**
     * Opens the player for a request: start() shows the spinner and blocks the play button,
     * load(request) hands the request to EasyPlexMainPlayer and ends the wait.
     */
    public static final class Loader {
        public final EpisodeDetailsActivity activity;

        public Loader(EpisodeDetailsActivity activity) {
            this.activity = activity;
        }

        public Loader start() {
            activity.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.playButton).setEnabled(false);
            return this;
        }

        public void load(PlaybackRequest request) {
            activity.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            activity.findViewById(R.id.playButton).setEnabled(true);
            if (request == null || activity.isFinishing()) {
                return;
            }
            Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            activity.startActivity(intent);
        }
    }

    /** Keeps the loaded AdMob rewarded ad for the watch-to-unlock dialog. */
    private static final class RewardedLoadCallback extends RewardedAdLoadCallback {
        private final EpisodeDetailsActivity activity;

        RewardedLoadCallback(EpisodeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            activity.rewardedAd = ad;
            activity.fullScreenAd = ad;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            activity.rewardedAd = null;
            activity.fullScreenAd = null;
        }
    }
}
