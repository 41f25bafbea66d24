package app.player.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.obdaza.R;
import com.obdaza.ui.viewmodels.PlayerViewModel;

import app.ads.SubtitleAdapter;
import app.ads.SubtitleAdapter3;
import app.databinding.VideoPlayerBinding;
import app.player.PlayerViewModel2;
import controller.PlayerControlsView;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.DeviceInfoPrefs;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import responses.CommentsResponse;
import ui.PlayerController;
import ui.PlayerState;

/**
 * The player screen's frame: it builds the ExoPlayer and its media sources (HLS or progressive,
 * with DRM and the IMA ads loader), keeps the screen's state model (PlayerViewModel2) attached to
 * the player, and hands the media to the player with or without autoplay. EasyPlexMainPlayer
 * fills in the controls, resume points, history, subtitles and panels.
 */
public abstract class BasePlayerActivity extends AppCompatActivity implements PlayerController {

    /** No status yet (read by the click groups as their "nothing pending" value). */
    public static final int statusNone = 0;
    /** The player's starting state. */
    public static final int DEFAULT_STATE = 0;
    /** Appodeal's "no ad types" init flag. */
    public static final int INIT_FLAG = 0;

    public SettingsRepository settingsManager;
    public UserPrefs authManager;
    public DeviceInfoPrefs deviceManager;
    public SharedPreferences sharedPreferences;
    public ViewModelProvider.Factory viewModelFactory;
    /** The licence flag's key and its "never checked" value (see onProgress). */
    public String validationKey;
    public String validationDefault;

    public VideoPlayerBinding binding;
    public ExoPlayer player;
    /** What is playing: set from the intent's "easyplex_media_key" extra, then by each switch. */
    public PlaybackRequest mediaModel;
    public PlayerViewModel playerViewModel;
    public DataSource.Factory dataSourceFactory;
    public MediaSource.Factory mediaSourceFactory;
    public ImaAdsLoader adsLoader;
    /** "1" opens the player windowed (the "player_mode" extra); anything else is full screen. */
    public String playerModeFlag;
    public boolean isLandscapeMode;
    /** Set by the ad callbacks: play on once the ad break is over. */
    public boolean resumeAfterAds;
    /** The server's ad settings: asked for by loadVastAd, kept in vastPrefs. */
    public app.network.ApiService adsApi;
    public prefs.VastPrefs vastPrefs;
    public io.reactivex.rxjava3.disposables.Disposable adsRequest;

    /** The same settings, under the name the panels' observers read them by. */
    public SettingsRepository settingsRepository;
    /** The stored session (token, user) the panels' lists read. */
    public ContentManager skipHelper;
    /** The streams panel's list and the subtitles panel's list. */
    public final SubtitleAdapter3 streamAdapter = new SubtitleAdapter3();
    /** What a tap on one of streamAdapter's streams does (null: nothing). */
    public android.view.View.OnClickListener streamClickListener;
    public final SubtitleAdapter subtitleAdapter = new SubtitleAdapter();
    /** The id of the genre picked in the genres panel; its media list follows it. */
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    /** The screen's state (titles, labels, flags) that the controls bind. */
    public final PlayerViewModel2 playerState = new PlayerViewModel2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.viewModel = playerState;
        mediaModel = getIntent().getParcelableExtra("easyplex_media_key");
        playerModeFlag = getIntent().getStringExtra("player_mode");
        isLandscapeMode = getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        playerState.prefs = sharedPreferences;
        if (mediaModel != null) {
            playerState.update(mediaModel);
        }
        initializePlayer();
        binding.playerView.setControllerView(createPlayerController());
        setupPlayerComponents();
        loadVastAd();
    }

    /**
     * Asks the server for its ad settings (none for a premium viewer). They are kept, and a new
     * VAST tag sets the media up again so that the IMA loader plays its ads.
     */
    public void loadVastAd() {
        if (adsApi == null || vastPrefs == null || com.applovin.impl.iv_2.b(sharedPreferences) == 1) {
            return;
        }
        adsRequest = adsApi.getAds().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ad -> {
                    String before = vastTag();
                    vastPrefs.saveAd(ad);
                    String vast = vastTag();
                    if (player != null && vast != null && !vast.equals(before)) {
                        mediaModel.mediaSource = buildMediaSource(mediaModel);
                        player.setMediaSource(mediaModel.mediaSource, false);
                        player.prepare();
                    }
                }, error -> timber.log.Timber.e(error, "The ad settings could not be read"));
    }

    /** The kept VAST tag: the ad link when the server marks it as a VAST one (customVast 1), else null. */
    public String vastTag() {
        ad.AdInfo2 ad = vastPrefs == null ? null : vastPrefs.getAd();
        return ad != null && ad.getCustomVast() == 1 && ad.getLink() != null && !ad.getLink().isEmpty() ? ad.getLink() : null;
    }

    /** The screen's own controls view (null when the screen closes instead). */
    public abstract PlayerControlsView createPlayerController();

    /** Builds the player, its data and media source factories, and attaches the state model. */
    public void initializePlayer() {
        dataSourceFactory = buildDataSourceFactory();
        mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider(new AdsLoaderProvider2(this))
                .setAdViewProvider(binding.playerView);
        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        getImaAdsLoader().setPlayer(player);
        binding.playerView.setPlayer(player);
        // The model reports the progress to the screen as soon as it is attached: it holds the media first.
        if (mediaModel == null) {
            mediaModel = PlaybackRequest.create(null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        }
        playerState.playbackInfo = mediaModel;
        playerState.attachPlayer(player, this, binding.playerView);
        // The state shows the request of the item the player now holds (the screen's playMedia
        // hands the player a new item and reads the state right after).
        player.addListener(new com.google.android.exoplayer2.Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                Object request = item == null || item.localConfiguration == null ? null : item.localConfiguration.tag;
                if (request instanceof PlaybackRequest && request != playerState.playbackInfo) {
                    playerState.update((PlaybackRequest) request);
                }
            }
        });
    }

    /** Wires the screen's helpers to the player; the screen prepares its first media here. */
    public void setupPlayerComponents() {
        prepareMediaWithoutAutoplay(mediaModel);
    }

    /** Keeps where the viewer is (the screen stores it locally or on the server). */
    public void saveResumePosition() {
    }

    /** Looks up the resume point and the subtitles of the new media. */
    public void loadResumeAndSubtitles() {
    }

    public void releasePlayer() {
        if (player != null) {
            // Where the viewer stopped is kept while the player still knows it.
            saveResumePosition();
            playerState.releaseController();
            player.release();
            player = null;
        }
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
            adsLoader.release();
            adsLoader = null;
        }
        if (adsRequest != null) {
            adsRequest.dispose();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            releasePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /** HTTP streams with the app's user agent, following redirects across http and https. */
    public DataSource.Factory buildDataSourceFactory() {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)))
                .setAllowCrossProtocolRedirects(true);
        return new DefaultDataSource.Factory(this, http);
    }

    /**
     * The media's url as an HLS source when it ends in .m3u8, else through the screen's media
     * source factory (which adds the ads loader).
     */
    public MediaSource buildMediaSource(PlaybackRequest media) {
        Uri uri = Uri.parse(media.url == null ? "" : media.url);
        MediaItem.Builder builder = new MediaItem.Builder().setUri(uri).setMediaId(String.valueOf(media.mediaId)).setTag(media);
        // A local subtitle file that is not there (the title's download unpacked none) is left out.
        if (media.subtitleUrl != null && !media.subtitleUrl.isEmpty()
                && !(media.subtitleUrl.startsWith("file:") && !new java.io.File(Uri.parse(media.subtitleUrl).getPath()).exists())) {
            // The chosen subtitle file goes along, parsed by the player as SRT or (by its .vtt or .ass name) WebVTT or SSA.
            builder.setSubtitleConfigurations(java.util.Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(media.subtitleUrl))
                            .setMimeType(media.subtitleUrl.endsWith(".vtt") ? MimeTypes.TEXT_VTT : media.subtitleUrl.endsWith(".ass") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP)
                            .setLanguage(media.subtitleLanguage).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()));
        }
        String vast = vastTag();
        if (vast != null && com.applovin.impl.iv_2.b(sharedPreferences) != 1) {
            builder.setAdsConfiguration(new MediaItem.AdsConfiguration.Builder(Uri.parse(vast)).build());
        }
        MediaItem item = builder.build();
        String last = uri.getLastPathSegment();
        if (last != null && last.endsWith(".m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item);
        }
        return mediaSourceFactory.createMediaSource(item);
    }

    public ImaAdsLoader getImaAdsLoader() {
        if (adsLoader == null) {
            adsLoader = new ImaAdsLoader.Builder(this).setAdEventListener(new AdEventHandler(this)).build();
        }
        return adsLoader;
    }

    /** The same loader, for the default media source factory's ads provider. */
    public ImaAdsLoader getAdsLoader() {
        return getImaAdsLoader();
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public PlayerState getPlayerUi() {
        return playerState;
    }

    public PlayerState getPlayerController() {
        return playerState;
    }

    public PlayerState getPlayerViewModel() {
        return playerState;
    }

    /** Loads the media into the player, paused, and shows its details. */
    public void prepareMediaWithoutAutoplay(PlaybackRequest media) {
        prepare(media, false);
    }

    /** Starts the media from its beginning and plays it at once. */
    public void resetAndPrepareWithAutoplay(PlaybackRequest media) {
        prepare(media, true);
    }

    private void prepare(PlaybackRequest media, boolean autoplay) {
        mediaModel = media;
        playerState.playbackInfo = media;
        playerState.update(media);
        media.mediaSource = buildMediaSource(media);
        if (player == null) {
            return;
        }
        player.stop();
        player.setMediaSource(media.mediaSource, autoplay);
        player.prepare();
        player.setPlayWhenReady(autoplay);
    }

    /**
     * Plays episode position of the season at once: its first stream, titled "S0" + season + "E" +
     * number + " : " + name.
     */
    public void playEpisode(CommentsResponse season, int position) {
        MediaItem2 episode = season.getEpisodes().get(position);
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            return;
        }
        EpisodeModel video = episode.getVideos().get(0);
        String title = "S0" + playerState.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        resetAndPrepareWithAutoplay(PlaybackRequest.create(playerState.getMediaId(), null, null, playerState.getMediaType(),
                title, video.getLink(), episode.getStillPath(), null, episode.getEpisodeNumber(), playerState.getSeasonNumber(), null, null,
                episode.getName(), playerState.getSeasonNumber(), position, String.valueOf(episode.getId()), playerState.getPremium(), 0, null, null, 0, 0, null,
                video.getServer(), 0f, null, null, 0));
    }

    /** Hides the "next episode" box shown near the end of an episode. */
    public void hideNextEpisodeView() {
        binding.nextEpisodeContainer.setVisibility(android.view.View.GONE);
    }

    /** Plays the given media at once, in place of what is playing. */
    public void startExclusivePlaybackIntent(PlaybackRequest media) {
        resetAndPrepareWithAutoplay(media);
    }

    /** The player's state, as the screen's view model (the same object getPlayerState returns). */
    public PlayerState getViewModel() {
        return playerState;
    }

    /** Hides the loading overlay over the video. */
    public void hideOverlay() {
        binding.overlayFrame.setVisibility(android.view.View.GONE);
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void release() {
        playerState.mainHandler.removeCallbacks(playerState.progressTicker);
    }

    @Override
    public void refresh() {
        playerState.updateProgress();
    }

    @Override
    public void show() {
        playerState.controlsVisible.set(Boolean.TRUE);
    }

    @Override
    public void onPlayPause(PlaybackRequest media) {
        saveResumePosition();
    }

    @Override
    public void onSeek(PlaybackRequest media) {
    }
}
