package com.obdaza.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.iv_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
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
import com.obdaza.data.local.entity.Download;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.viewmodels.LoginViewModel;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.h0_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.r_2;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ads2.LoadingIndicator;
import app.animedetails.listeners.DialogDismissClickListener2;
import app.databinding.DetailActivityBinding;
import app.dialog.IntentLauncherListener;
import app.dialog.MovieOptionClickListener;
import app.dialog.PlayerLaunchClick;
import app.episode.actions.RelatedMediaAdapter;
import app.extractor.VideoUrlResolver;
import app.injection.AppComponent;
import app.injection.AuthRepository;
import app.clicks.MovieDetailsObserver;
import app.moviedetails.dialogs.AppodealInitCallback;
import app.moviedetails.dialogs.CommentsDialogController;
import app.moviedetails.dialogs.CommentsDialogHolder;
import app.moviedetails.dialogs.MovieQualityCallback;
import app.moviedetails.dialogs.SubmitSourceClickListener;
import app.moviedetails.dialogs.UnityAdsLoadListener;
import app.moviedetails.dialogs.VungleAdListener;
import app.moviedetails.dialogs.WatchAdClickListener;
import app.ui.listeners.DismissDialogListener2;
import app.ui.listeners.ResumeObserver2;
import comment.CommentsAdapter;
import dagger.android.AndroidInjection;
import dialogs.DialogWindowUtils;
import downloads.DownloadInfo2;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import ui.media.DownloadsAdapter;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import util.ResumeTime;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

/**
 * The details screen of one movie, opened with the Media under the "movie" extra (a deep link
 * passes one that has only its id). The details are loaded by id and bound by
 * app.clicks.MovieDetailsObserver, which also wires the screen's buttons to their listeners;
 * those listeners call back into the fields and methods here (play, downloads, the subscribe
 * dialog, the stream chooser, casting).
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /** Read by the listeners that serve this screen, as a marker of their movie branch. */
    public static final int NONE = 0;
    public static final int STATE = 0;
    public static final int REQUEST_CODE = 0;

    public DetailActivityBinding binding;

    @Inject
    public SettingsRepository configManager;
    @Inject
    public SettingsRepository settings;
    /** The signed-in user's tokens. */
    @Inject
    public ContentManager appSettings;
    /** The user and the chosen profile (premium flag, ids). */
    @Inject
    public UserPrefs userRepository;
    /** The media repository: backend, favourites and resumes tables. */
    @Inject
    public AppComponent resumeRepository;
    @Inject
    public AppComponent serverAdapter;
    @Inject
    public AuthRepository authRepository;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /** The comments list of the comments dialog. */
    @Inject
    public CommentsAdapter downloadsManager;
    /** The related titles list. */
    @Inject
    public RelatedMediaAdapter dataHelper;
    /** The cast of the external metadata source (the IMDB/TMDB credits). */
    @Inject
    public ui.media.CastAdapter articleAdapter;

    public MovieDetailViewModel movieDetailViewModel;
    public LoginViewModel loginViewModel;

    public Media media;
    /** Whether the movie is in the online favourites (the favourite button flips it). */
    public boolean isLoading;
    /** Set once the web view ad's page is loaded, so a countdown loads it once. */
    public boolean isAdShown;
    public boolean isPaused;
    public CountDownTimer countDownTimer;
    /** Built from the details, for the downloads of this movie. */
    public Download download;
    /** The last genre of the details. */
    public String genreName;

    public CastSession castSession;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_details);

        // No ad SDK is set up for a premium user.
        if (iv_2.b(userRepository) != 1) {
            loadAds();
        }
        isPaused = true;

        media = getIntent().getParcelableExtra("movie");

        // The spinner shows until the details are bound.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The loaded details replace the extra (a deep link's holds only the id) before they are bound.
        movieDetailViewModel.getMedia().observe(this, loaded -> media = loaded);
        movieDetailViewModel.getMedia().observe(this, new MovieDetailsObserver(this, 2));
        loadMovieDetails(media.getId());

        binding.similarList.setHasFixedSize(true);
        binding.similarList.setNestedScrollingEnabled(false);
        binding.similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.episodeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The comment count row opens the comments.
        binding.commentsLayout.setOnClickListener(v -> showCommentsDialog());
    }

    private void loadAds() {
        com.obdaza.data.model.settings.Settings s = configManager.getSettings();
        Appodeal.initialize(this, s.getAppodealAppKey(), Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO, new AppodealInitCallback());
        IronSource.init(this, s.getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
        if (s.getApplovinInterstitial() == 1 && s.getApplovinInterstitialUnitId() != null && !s.getApplovinInterstitialUnitId().isEmpty()) {
            maxInterstitialAd = new MaxInterstitialAd(s.getApplovinInterstitialUnitId(), this);
            maxInterstitialAd.loadAd();
        }
        if (getString(R.string.unityads).equals(s.getAdNetwork())) {
            UnityAds.load(s.getUnityInterstitialPlacementId(), new UnityAdsLoadListener(this));
        }
        if (s.getVungleAppId() != null) {
            Vungle.loadAd(s.getVunglePlacementId(), new VungleAdListener());
        }
        // The rewarded ad of the network that WatchAdClickListener shows.
        String rewardedNetwork = s.getRewardedNetwork();
        if (getString(R.string.applovin).equals(rewardedNetwork)) {
            maxRewardedAd = MaxRewardedAd.getInstance(s.getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.admob).equals(rewardedNetwork)) {
            RewardedAd.load(this, s.getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        } else if (getString(R.string.wortise).equals(rewardedNetwork)) {
            wortiseRewardedAd = new com.wortise.ads.rewarded.RewardedAd(this, s.getWortiseRewardUnitId());
            wortiseRewardedAd.loadAd();
        }
    }

    /** Asks the view model for the details; MovieDetailsObserver binds them when they arrive. */
    public void loadMovieDetails(String id) {
        movieDetailViewModel.loadMovie(id);
    }

    /**
     * Shows where the user stopped watching this movie: the main account's resume, or the chosen
     * profile's (stored here, or on the server when resumes are not kept offline).
     */
    public void loadMediaInfo(String id) {
        if (configManager.getSettings().getResumeOffline() == 1) {
            int mediaId = Integer.parseInt(id);
            if (preferences.getBoolean("main_account", false)) {
                resumeRepository.resumeDao.getResume(mediaId).observe(this, new h0_2(this, 2));
            } else {
                resumeRepository.resumeDao.getResumeForProfile(mediaId, userRepository.getProfile().getId()).observe(this, new r_2(this, 4));
            }
        } else {
            // The server keeps the signed-in user's resumes: asked with the user's token.
            authRepository.api.getMovieResumeShow(id, configManager.getSettings().apiToken)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(resume -> onResumeLoaded(this, resume), error -> onResumeLoaded(this, null));
        }
    }

    /**
     * The resume row: progress and time left when the resume is of this device and has a
     * position, hidden otherwise.
     */
    public static void onResumeLoaded(MovieDetailsActivity activity, Resume resume) {
        DetailActivityBinding binding = activity.binding;
        if (resume != null && resume.getResumePosition() != null && resume.getMovieDuration() != null
                && resume.getMovieDuration() > 0 && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            int duration = resume.getMovieDuration();
            // For example 1500 of 6000 shows 25.
            double percent = resume.getResumePosition() * 100.0 / duration;
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.loadingBar.setProgress((int) percent);
            binding.yearText.setText(activity.media.getTitle());
            binding.networkText.setVisibility(View.VISIBLE);
            binding.networkText.setText(AppUtils.formatTime(ResumeTime.remaining(resume, duration), true));
        } else {
            binding.loadingBar.setProgress(0);
            binding.loadingBar.setVisibility(View.GONE);
            binding.networkText.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
        }
    }

    /** Shows the year of a "yyyy-MM-dd" release date; an empty date clears it. */
    public void showReleaseYear(String date) throws ParseException {
        if (date == null || date.trim().isEmpty()) {
            binding.runtimeText.setText("");
            return;
        }
        Date parsed = new SimpleDateFormat("yyyy-MM-dd").parse(date);
        binding.runtimeText.setText(new SimpleDateFormat("yyyy").format(parsed));
    }

    /**
     * Plays the movie once the stream gates have passed: the user picks a server when the
     * settings ask for it, otherwise the first one plays.
     */
    public void playMedia(Media media) {
        List<DownloadInfo2> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        if (configManager.getSettings().getServerDialogSelection() == 1) {
            // Each row is "server - language"; its position is the video's.
            CharSequence[] names = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(names, (dialog, which) -> playVideo(media, which));
            builder.show();
        } else {
            playVideo(media, 0);
        }
    }

    /**
     * One video of the movie: an embed page, a link the resolver must extract first, the cast
     * device, the player chooser or the player.
     */
    private void playVideo(Media media, int position) {
        DownloadInfo2 video = media.getVideos().get(position);
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            LoadingIndicator loader = new LoadingIndicator(this);
            loader.show();
            VideoUrlResolver resolver = new VideoUrlResolver(this);
            resolver.listener = new MovieQualityCallback(this, loader, media, position, video);
            resolver.resolve(video.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            castMedia(media, video.getLink());
        } else if (configManager.getSettings().getStreamDialogMode() == 1) {
            showStreamDialog(media, video.getLink(), video);
        } else {
            launchPlayer(media, video.getLink(), video);
        }
    }

    /** Opens the app's player on the link, with the movie it belongs to. */
    public void launchPlayer(Media media, String link, DownloadInfo2 source) {
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, media.getTmdbId(), "0",
                media.getTitle(), link, media.getBackdropPath(), null, null, null,
                media.getPosterPath(), media.getBackdropPath(), null, null, null,
                null, media.getPremium(), 0, null, genreName, 0, 0,
                source == null ? null : source.getServer(), null, media.getVoteAverage(),
                source == null ? null : source.getQuality(), source == null ? null : source.getLang(), 0);
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        startActivity(intent);
    }

    /** The player chooser: VLC, MX Player, the app's player or a web video caster. */
    public void showStreamDialog(Media media, String link, DownloadInfo2 source) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new PlayerLaunchClick(dialog, source, media, this, link));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MovieOptionClickListener(dialog, source, media, this, link));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new SubmitSourceClickListener(dialog, source, media, this, link));
        dialog.findViewById(R.id.webCast).setOnClickListener(new IntentLauncherListener(dialog, source, media, this, link));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 4));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Plays the link on the connected cast device. */
    public void castMedia(Media media, String link) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, genreName);
        if (media.getPosterPath() != null) {
            metadata.addImage(new com.google.android.gms.common.images.WebImage(Uri.parse(media.getPosterPath())));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
        RemoteMediaClient client = castSession == null ? null : castSession.getRemoteMediaClient();
        if (client == null) {
            Toast.makeText(this, R.string.unable_cast, Toast.LENGTH_SHORT).show();
            return;
        }
        // The queue popup: play now (opens the expanded controls), queue it, or a web caster.
        cast.CastQueueController queue = cast.CastQueueController.getInstance(this);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(this, binding.actorLayout);
        popup.getMenuInflater().inflate(queue.queueActive || queue.queue.isEmpty() ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new app.ads2.CastMenuItemListener(this, mediaInfo, client, link, media));
        popup.show();
    }

    /**
     * The movie's download links (its own download list when the settings keep them apart, else
     * its videos); picking one starts the download.
     */
    public void showDownloadsDialog(Media media) {
        DownloadsAdapter adapter = new DownloadsAdapter();
        adapter.items = configManager.getSettings().getSeparateDownloadLinks() == 1 ? media.getDownloads() : media.getVideos();
        adapter.media = media;
        adapter.context = this;
        adapter.presenter = resumeRepository;
        adapter.settings = configManager;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(list);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The comments dialog: the movie's comments (the author of one may delete it; the list then
     * reloads) and a field that adds one for the signed-in user.
     */
    public void showCommentsDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_comments);
        dialog.setCancelable(false);
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(downloadsManager);
        TextView total = dialog.findViewById(R.id.comment_total);
        View empty = dialog.findViewById(R.id.no_comment_found);
        EditText message = dialog.findViewById(R.id.comment_message);
        CommentsDialogHolder holder = new CommentsDialogHolder(new CommentsDialogController(this));
        downloadsManager.listener = () -> loadComments(holder, list, total, empty);
        dialog.findViewById(R.id.add_comment_btn).setOnClickListener(v -> {
            String text = message.getText().toString().trim();
            if (appSettings.getToken().getAccessToken() == null) {
                AppUtils.showMessage(getApplicationContext(), getString(R.string.login_to_comment));
            } else if (text.isEmpty()) {
                AppUtils.showMessage(getApplicationContext(), getString(R.string.type_comment));
            } else {
                authRepository.api.addMediaComment(text, media.getId())
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(added -> {
                            message.setText("");
                            AppUtils.showMessage(getApplicationContext(), getString(R.string.comment_sent));
                            loadComments(holder, list, total, empty);
                        }, error -> AppUtils.showMessage(getApplicationContext(), error.getMessage()));
            }
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        loadComments(holder, list, total, empty);
        dialog.show();
    }

    /** Fetches the movie's comments into the dialog's list, its count and its empty state. */
    private void loadComments(CommentsDialogHolder holder, RecyclerView list, TextView total, View empty) {
        resumeRepository.apiService.getMediaDetailComments(Integer.parseInt(media.getId()), configManager.getSettings().apiToken)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    new ResumeObserver2(1, holder, list).onChanged(response);
                    total.setText(String.valueOf(response.getComments().size()));
                    empty.setVisibility(response.getComments().isEmpty() ? View.VISIBLE : View.GONE);
                }, error -> empty.setVisibility(View.VISIBLE));
    }

    /**
     * Offers a subscription, or a rewarded ad that unlocks this one play (play true) or download
     * (play false).
     */
    public void showSubscribeDialog(Media media, boolean play) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            startActivity(new Intent(this, SettingsActivity.class));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdClickListener(this, media, play, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.applyScreenSecurity(configManager.getSettings().getScreenSecurity(), this);
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        rewardedAd = null;
        super.onDestroy();
    }

    /** Tells that the movie is now in the online favourites; a failed add shows it out again. */
    public static final class AddToWatchlistObserver implements io.reactivex.rxjava3.core.Observer<Object> {
        public final MovieDetailsActivity activity;
        public final Media media;

        public AddToWatchlistObserver(MovieDetailsActivity activity, Media media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        }

        @Override
        public void onNext(Object response) {
            AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + media.getMediaTitle());
        }

        @Override
        public void onError(Throwable e) {
            // The state and icon were flipped before the request; they go back.
            activity.isLoading = false;
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            AppUtils.showMessage(activity.getApplicationContext(), "Could Not Add To Watchlist");
        }

        @Override
        public void onComplete() {
        }
    }

    /** Tells that the movie is out of the online favourites. */
    public static final class RemoveFromWatchlistObserver implements io.reactivex.rxjava3.core.Observer<Object> {
        public final MovieDetailsActivity activity;

        public RemoveFromWatchlistObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        }

        @Override
        public void onNext(Object response) {
            AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + activity.media.getMediaTitle());
        }

        @Override
        public void onError(Throwable e) {
            AppUtils.showMessage(activity.getApplicationContext(), "Could Not Remove From Watchlist");
        }

        @Override
        public void onComplete() {
        }
    }
}
