/*
 * Shows one live channel and starts its playback. onCreate injects the fields, sets the layout and
 * reads the channel from the intent. Unless the session check returns 1, it initialises Appodeal
 * and IronSource and preloads AppLovin, AdMob or Vungle ads as the settings say. It then hides the
 * content behind a spinner and asks StreamingDetailViewModel for the channel. Every nested ad
 * callback that plays calls handleMediaClick, which hands a server index to
 * StreamingServerChoiceClickListener. The cast session is refreshed in onResume and
 * handleMediaClick and read by castToQueue, and onDestroy releases the timer and the ad objects.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.mediarouter.app.MediaRouteButton;

import com.applovin.impl.iv_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.viewmodels.LoginViewModel;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import javax.inject.Inject;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.databinding.MovieDetailBindingBase;
import app.injection.AuthRepository;
import dagger.android.AndroidInjection;
import downloads.DownloadInfo2;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * A live channel's details, opened with the channel (a Media) as the "movie" extra. The view model
 * loads the full channel; its observer (r_2 case 1) fills the screen and wires play, favourite,
 * share and report. Play goes through PlayClickListener's premium/ad gates to handleMediaClick,
 * which lets the user pick a server through StreamingServerChoiceClickListener; that opens the
 * embed page, casts, offers the player chooser or plays in EasyPlexMainPlayer. The nested classes
 * are the rewarded-ad callbacks of each network: a finished ad plays the channel.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public static final int NONE = 0;

    /**
     * These fields are filled by AndroidInjection.inject at the top of onCreate, so no line in
     * this class may read them before that call.
     */
    @Inject
    public SettingsRepository settingsManager;
    @Inject
    public UserPrefs userSession;
    @Inject
    public ContentManager adManager;
    @Inject
    public AuthRepository localDataStore;
    @Inject
    public MediaRepository remoteConfig;
    @Inject
    public SharedPreferences preferences;
    /**
     * Both view models come from this one factory through a ViewModelProvider scoped to this
     * activity, so they keep their state across configuration changes.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by DataBindingUtil.setContentView before any other view work in onCreate, and
     * null-checked again in onDestroy.
     */
    public MovieDetailBindingBase binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public LoginViewModel loginViewModel;
    public RelatedstreamingAdapter relatedAdapter;

    /** The channel being shown, from the "movie" extra. */
    public Media media;
    /** The channel as a watchlist row (set once the details arrive). */
    public Stream stream;
    /** The first genre's name, shown under the title. */
    public String subtitle;
    /** Whether the channel is in the signed-in user's server favourites (online favourites). */
    public boolean isAdReady;
    /** Set once the ad setup of onCreate ran; the details observer closes the app without it. */
    public boolean hasLoadedAds;
    /** Licence flag: the preference key HomeFragment2's status check writes, and its "refused" value. */
    public String mediaId;
    public String streamId;

    /**
     * Cancelled and cleared in onDestroy so that no pending tick reaches the destroyed activity.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created only when the rewarded-network setting equals the applovin string.
     * RewardedAdListener dereferences this field without a check, so that listener only fits when
     * the ad exists.
     */
    public MaxRewardedAd applovinRewardedAd;
    /**
     * Created only for a non-null, non-empty interstitial unit id; otherwise it stays null, which
     * is why onDestroy checks it.
     */
    public MaxInterstitialAd applovinInterstitialAd;
    /**
     * Shared by AdmobRewardedLoadCallback and AdmobRewardFullScreenContentCallback. Null means no
     * ad is held, and loadAdmobRewardedAd only requests one while it is null.
     */
    public RewardedAd rewardedAd;

    /**
     * Refreshed from the shared CastContext in onResume and in each handleMediaClick. When it is
     * null or disconnected, castToQueue returns without casting.
     */
    public CastSession castSession;
    /**
     * Created in onCreateOptionsMenu. onResume builds the cast introduction only when this item
     * exists and is visible.
     */
    public MenuItem mediaRouteMenuItem;
    /**
     * Assigned inside the posted runnable. Once it is non-null, onResume never builds another
     * overlay.
     */
    public IntroductoryOverlay introOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are set before the
        // framework or any later line can read them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Inflates item_stream_detail and makes it the content view; every binding view used below
        // comes from that layout.
        binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);

        // This is null when the intent lacks the extra. It is checked only after the view models
        // exist and the ads are set up.
        media = getIntent().getParcelableExtra("movie");
        // The key and "refused" value of the licence flag HomeFragment2's status check writes.
        mediaId = new String(Base64.decode("TEVHSVQ=", Base64.DEFAULT));
        // Decoded the same way as mediaId. new String(byte[]) uses the platform default charset.
        streamId = new String(Base64.decode("MA==", Base64.DEFAULT));

        // Premium users (flag 1) get no ads at all.
        if (iv_2.b(userSession) != 1) {
            // Appodeal ad types are bit flags, so OR-ing them asks for interstitial, banner and
            // rewarded video in a single initialisation.
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(),
                    Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO);
            // IronSource starts with three ad units. The IronSource.onResume and onPause calls
            // below keep the SDK in step with this activity's foreground state.
            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(),
                    IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.BANNER);
            String interstitialUnit = settingsManager.getSettings().getApplovinInterstitialUnitId();
            if (interstitialUnit != null && !interstitialUnit.isEmpty()) {
                applovinInterstitialAd = new MaxInterstitialAd(interstitialUnit, this);
                applovinInterstitialAd.loadAd();
            }
            // The network is picked by string. Equality with the applovin resource string selects
            // AppLovin MAX, and exactly "Admob" (case-sensitive) selects AdMob. Any other value,
            // including null, preloads no rewarded ad here. equals is called on the non-null side,
            // so a null setting does not throw.
            String rewardedNetwork = settingsManager.getSettings().getRewardedAdNetwork();
            if (getString(R.string.applovin).equals(rewardedNetwork)) {
                // getInstance gives the SDK's instance for that unit id. No listener is attached
                // to it in this method.
                applovinRewardedAd = MaxRewardedAd.getInstance(
                        settingsManager.getSettings().getApplovinRewardUnitId(), this);
                applovinRewardedAd.loadAd();
            } else if ("Admob".equals(rewardedNetwork)) {
                loadAdmobRewardedAd();
            }
            // Only the app id is checked for null; the placement id is passed as read.
            if (settingsManager.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleAdLoadListener());
            }
        }
        // This is set even when the ads above were skipped for a premium user. It records that
        // onCreate reached this point, not that any ad loaded.
        hasLoadedAds = true;

        // The spinner shows until the details observer has filled the screen.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.playButton.setVisibility(View.GONE);

        // Both view models are built from the same injected factory.
        streamingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Without a "movie" extra there is nothing to load.
        if (media == null) {
            // Returning here skips loadStreaming, so no request is made and media is never
            // dereferenced. The ads set up above still exist and are released in onDestroy.
            finish();
            return;
        }
        // The observer is attached after the request starts. LiveData still hands the latest value
        // to a new observer once the activity is started, so an early answer is not lost.
        streamingDetailViewModel.loadStreaming(media.getId());
        streamingDetailViewModel.mediaData.observe(this,
                new com.paypal.pyplcheckout.ui.feature.home.customviews.r_2(this, 1));
    }

    /** Loads an AdMob rewarded ad into rewardedAd unless one is already held. */
    private void loadAdmobRewardedAd() {
        // A stored ad is kept rather than replaced. AdmobRewardFullScreenContentCallback clears
        // the field before calling this, so a fresh ad is fetched after each showing.
        if (rewardedAd == null) {
            // The callback receives this activity so it can store the loaded ad in rewardedAd or
            // clear the field on failure.
            RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new AdmobRewardedLoadCallback(this));
        }
    }

    /**
     * Plays the channel: with server selection on, the user picks one of its servers; otherwise
     * the first server is used. StreamingServerChoiceClickListener does the rest.
     */
    public void handleMediaClick(Media media) {
        // A channel with a null or empty server list only shows the no-stream dialog, and nothing
        // plays.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        // This is reread at every click, so the server choice sees the session that is current
        // now, not the one from the last onResume.
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // One listener instance serves both the dialog path and the direct path; the leading 0 is
        // passed to it unchanged.
        StreamingServerChoiceClickListener choice = new StreamingServerChoiceClickListener(0, this, media);
        // A setting of 1 lets the user choose; any other value plays the first server without a
        // dialog.
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            // There is one row per server, in list order, so a tapped position is also the index
            // into getVideos(). For example, server "S1" with label "HD" reads "S1 - HD".
            String[] names = new String[media.getVideos().size()];
            for (int i = 0; i < names.length; i++) {
                DownloadInfo2 video = media.getVideos().get(i);
                names[i] = video.getServer() + " - " + video.getLabel();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            // setItems hands the tapped row's position to the listener's onClick as its which
            // argument.
            builder.setItems(names, choice);
            builder.show();
        } else {
            // Calling onClick directly with a null dialog and index 0 picks the first server as if
            // its row were tapped, so the listener has to accept a null dialog.
            choice.onClick(null, 0);
        }
    }

    /** The channel as the player's request: type "streaming", with the server's token and headers. */
    public void playInEasyPlex(Media media, String link, DownloadInfo2 video) {
        // Only the id, the "streaming" type, name, link, poster, release year and the server's
        // token, user agent, cookie and header are filled; every other argument is null or zero. A
        // null video leaves those four server fields null.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, null, "streaming",
                media.getName(), link, media.getPosterPath(), null, null, null, null, null, null,
                null, null, null, media.getReleaseYear(), video != null ? video.getToken() : null,
                null, null, 0, 0, null, null, 0.0f,
                video != null ? video.getUserAgent() : null, video != null ? video.getCookie() : null,
                video != null ? video.getHeader() : null);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        // The player gets the request under easyplex_media_key and the channel itself under
        // "movie", the same key this activity reads.
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** Plays the link of the channel's server at index. */
    public void playInEasyPlexWithIndex(int index, Media media, String link) {
        // There is no bounds check: index has to be a valid position in getVideos(), or get throws
        // IndexOutOfBoundsException.
        playInEasyPlex(media, link, media.getVideos().get(index));
    }

    /** Bottom sheet of players for the chosen server: VLC, MX Player, Web Video Caster or the app's. */
    public void showPlayerChooserDialog(Media media, String link, DownloadInfo2 video) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // The dialog is not cancelable, so back presses and outside taps leave it open. Each
        // button's listener is handed the dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = bottomSheetParams(dialog);
        dialog.findViewById(R.id.vlc).setOnClickListener(new StreamingActionClickListener(this, link, video, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new PlaySourceClickListener(this, link, video, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new StreamingDialogActionClickListener(this, link, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamingLinkClickListener(this, media, link, video, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
        // The params from bottomSheetParams are applied once the dialog is showing, pinning it to
        // the bottom at full width and height.
        dialog.getWindow().setAttributes(params);
    }

    /** Offers "watch an ad to play" for free channels, or going premium. */
    public void showSubscribeDialog(Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        // Same non-cancelable bottom sheet as the player chooser; the close button and the two
        // actions each receive the dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = bottomSheetParams(dialog);
        // The watch-ad action is handed the dialog, the channel and this activity.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(dialog, media, this));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new StreamingMultiActionClickListener(0, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissMovieDialogClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Copies the window's current attributes and then changes only gravity, width and height, so
     * all other window settings are kept.
     */
    private static WindowManager.LayoutParams bottomSheetParams(Dialog dialog) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /** Sends the link to the connected cast device; a popup asks to play now or queue it. */
    public void castToQueue(Media media, String link) {
        // With no session, or a disconnected one, this returns quietly: nothing is cast and no
        // popup appears.
        if (castSession == null || !castSession.isConnected()) {
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        // A connected session can still lack a media client; this is the same quiet return.
        if (remoteMediaClient == null) {
            return;
        }
        // The movie-type metadata carries the channel name, the subtitle field and, only when
        // there is a poster path, one image.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        // The link itself is the content id. STREAM_TYPE_LIVE marks it as a live stream rather
        // than one with a fixed duration.
        MediaInfo mediaInfo = new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE).setMetadata(metadata).build();
        // The popup is anchored to the play button. The method reference adapts
        // CastQueueMenuItemClickListener to PopupMenu's listener type.
        PopupMenu popupMenu = new PopupMenu(this, binding.playButton);
        popupMenu.getMenuInflater().inflate(R.menu.popup_add_to_queue, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(
                new CastQueueMenuItemClickListener(this, mediaInfo, remoteMediaClient, 0)::onMenuItemClick);
        popupMenu.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // super is called first, but its result is ignored; returning true shows the menu.
        super.onCreateOptionsMenu(menu);
        // The cast item is added in code rather than inflated, and introducing_cast serves as its
        // title.
        mediaRouteMenuItem = menu.add(Menu.NONE, R.id.media_route_menu_item, Menu.NONE, R.string.introducing_cast);
        mediaRouteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MediaRouteButton castButton = new MediaRouteButton(this);
        mediaRouteMenuItem.setActionView(castButton);
        // setUpMediaRouteButton ties the button to the Cast framework's route selector, so a tap
        // lists the available devices.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), castButton);
        // Visibility is decided once, when the menu is built. The item is hidden when no cast
        // device is around, and onResume's overlay needs it visible.
        mediaRouteMenuItem.setVisible(CastContext.getSharedInstance(this).getCastState() != CastState.NO_DEVICES_AVAILABLE);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up any session that was started or ended while the activity was paused.
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // The Cast introduction is shown once devices are around and the cast item is on screen.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible() && introOverlay == null
                && CastContext.getSharedInstance(this).getCastState() != CastState.NO_DEVICES_AVAILABLE) {
            // The overlay is kept in introOverlay before show(); setSingleTime limits it to one showing.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The builder highlights mediaRouteMenuItem; setOverlayColor takes a colour
                // resource id, not a colour value.
                introOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                        .setTitleText(getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.primary)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(new com.criteo.publisher.s0_2(this))
                        .build();
                introOverlay.show();
            });
        }
        // Paired with IronSource.onPause in onPause.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no tick runs against the activity being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Each AppLovin ad that exists is destroyed once, and its field is cleared.
        if (applovinRewardedAd != null) {
            applovinRewardedAd.destroy();
            applovinRewardedAd = null;
        }
        if (applovinInterstitialAd != null) {
            applovinInterstitialAd.destroy();
            applovinInterstitialAd = null;
        }
        // AdMob's RewardedAd has no destroy call, so dropping the reference is all that is done.
        rewardedAd = null;
        if (binding != null) {
            // Banner views are removed from their container before the Appodeal banner is
            // destroyed.
            binding.bannerContainer.removeAllViews();
        }
        // The three Appodeal types are destroyed one by one, matching the three initialised in
        // onCreate. These calls also run for users who skipped that initialisation.
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        // super.onDestroy runs last, after every ad resource has been released.
        super.onDestroy();
    }

    /** Keeps the loaded AdMob rewarded ad. */
    private static final class AdmobRewardedLoadCallback extends RewardedAdLoadCallback {
        private final StreamingetailsActivity activity;

        AdmobRewardedLoadCallback(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            // Only stores the ad; showing it is left to whoever reads rewardedAd.
            activity.rewardedAd = ad;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            // Clearing the field on failure lets the next loadAdmobRewardedAd call request again.
            activity.rewardedAd = null;
        }
    }

    /** AdMob: the shown ad is spent; the next one is loaded when it closes. */
    public static final class AdmobRewardFullScreenContentCallback extends FullScreenContentCallback {
        public final StreamingetailsActivity activity;

        public AdmobRewardFullScreenContentCallback(StreamingetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The field is cleared before reloading, because loadAdmobRewardedAd requests only
            // while rewardedAd is null.
            activity.rewardedAd = null;
            activity.loadAdmobRewardedAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
            // A failed show drops the ad without requesting another; the next loadAdmobRewardedAd
            // call will fetch one.
            activity.rewardedAd = null;
        }
    }

    /** Appodeal: a finished rewarded video plays the channel. */
    public static final class AppodealRewardedVideoCallbacks implements RewardedVideoCallbacks {
        public final StreamingetailsActivity activity;
        public final Media media;

        public AppodealRewardedVideoCallbacks(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override public void onRewardedVideoLoaded(boolean isPrecache) { }
        @Override public void onRewardedVideoFailedToLoad() { }
        @Override public void onRewardedVideoShown() { }
        @Override public void onRewardedVideoShowFailed() { }

        @Override
        public void onRewardedVideoFinished(double amount, String name) {
            // Only a finished video plays the channel; a failed, expired or closed one leaves the
            // user on the details screen.
            activity.handleMediaClick(media);
        }

        @Override public void onRewardedVideoClosed(boolean finished) { }
        @Override public void onRewardedVideoExpired() { }
        @Override public void onRewardedVideoClicked() { }
    }

    /** Facebook: the interstitial shows as soon as it loads; the channel plays once it is closed. */
    public static final class FacebookInterstitialListener implements InterstitialAdListener {
        public final StreamingetailsActivity activity;
        public final InterstitialAd ad;
        public final Media media;

        public FacebookInterstitialListener(StreamingetailsActivity activity, InterstitialAd ad, Media media) {
            this.activity = activity;
            this.ad = ad;
            this.media = media;
        }

        @Override public void onError(Ad ad, AdError adError) { }

        @Override
        public void onAdLoaded(Ad ad) {
            // Shows the stored InterstitialAd, not the Ad argument. onError is empty, so a failed
            // load never plays the channel.
            this.ad.show();
        }

        @Override public void onAdClicked(Ad ad) { }
        @Override public void onLoggingImpression(Ad ad) { }
        @Override public void onInterstitialDisplayed(Ad ad) { }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // The channel plays once the user closes the interstitial.
            activity.handleMediaClick(media);
        }
    }

    /** IronSource: the channel plays when the rewarded video closes. */
    public static final class IronSourceRewardSmashListener implements LevelPlayRewardedVideoListener {
        public final StreamingetailsActivity activity;
        public final Media media;

        public IronSourceRewardSmashListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override public void onAdAvailable(AdInfo adInfo) { }
        @Override public void onAdUnavailable() { }
        @Override public void onAdOpened(AdInfo adInfo) { }
        @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) { }
        @Override public void onAdClicked(Placement placement, AdInfo adInfo) { }
        @Override public void onAdRewarded(Placement placement, AdInfo adInfo) { }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            // The channel plays on close whatever onAdRewarded saw, since that callback is empty;
            // an unrewarded close also plays it.
            activity.handleMediaClick(media);
        }
    }

    /** AppLovin MAX: the reward plays the channel; a closed ad is replaced by a new one. */
    public static final class RewardedAdListener implements MaxRewardedAdListener {
        public final StreamingetailsActivity activity;
        public final Media media;

        public RewardedAdListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override public void onRewardedVideoStarted(MaxAd ad) { }
        @Override public void onRewardedVideoCompleted(MaxAd ad) { }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            // Only the reward plays the channel; onAdHidden then starts loading the next ad.
            activity.handleMediaClick(media);
        }

        @Override public void onAdLoaded(MaxAd ad) { }
        @Override public void onAdDisplayed(MaxAd ad) { }

        @Override
        public void onAdHidden(MaxAd ad) {
            // Reloads through the activity's field, which is dereferenced without a check.
            activity.applovinRewardedAd.loadAd();
        }

        @Override public void onAdClicked(MaxAd ad) { }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) { }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A failed display also reloads, so a fresh ad can be tried on the next request.
            activity.applovinRewardedAd.loadAd();
        }
    }

    /** Unity: a completed (not skipped) rewarded ad plays the channel. */
    public static final class UnityAdsLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
        public final StreamingetailsActivity activity;
        public final Media media;

        public UnityAdsLoadListener(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // Shows as soon as the placement loads, passing itself as the show listener so
            // completion returns to onUnityAdsShowComplete.
            UnityAds.show(activity, placementId, this);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }

        @Override public void onUnityAdsShowStart(String placementId) { }
        @Override public void onUnityAdsShowClick(String placementId) { }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // SKIPPED or any other completion state leaves the channel unplayed.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                activity.handleMediaClick(media);
            }
        }
    }

    /** Vungle: the ad is loaded ahead; the result needs no handling. */
    public static final class VungleAdLoadListener implements LoadAdCallback {
        /**
         * Both outcomes are ignored; the load only warms the placement for a later play call.
         */
        @Override public void onAdLoad(String placementId) { }
        @Override public void onError(String placementId, VungleException exception) { }
    }

    /** Vungle: the channel plays when the ad ends. */
    public static final class VunglePlayAdCallback implements PlayAdCallback {
        public final StreamingetailsActivity activity;
        public final Media media;

        public VunglePlayAdCallback(StreamingetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override public void creativeId(String creativeId) { }
        @Override public void onAdStart(String placementId) { }

        @Override
        public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
            // The three-argument onAdEnd plays the channel whatever completed or isCTAClicked say;
            // the one-argument overload below does nothing.
            activity.handleMediaClick(media);
        }

        @Override public void onAdEnd(String placementId) { }
        @Override public void onAdClick(String placementId) { }
        @Override public void onAdRewarded(String placementId) { }
        @Override public void onAdLeftApplication(String placementId) { }
        @Override public void onError(String placementId, VungleException exception) { }
        @Override public void onAdViewed(String placementId) { }
    }
}
