package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.List;

import app.ads2.AppUtils;
import app.databinding.ItemBaseBinding;
import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import playback.PlaybackRequest;
import prefs.SettingsRepository;

/**
 * The media the player offers next (its list of movies and series): a row plays its media at once
 * or, for users without a plan when the settings ask for it, after an ad of the configured network
 * (AdClickListener and the networks' listeners, which hand back here once the ad is over). As the
 * player's series or anime panel, it lists items: a row's play looks the title up and PlayRequestObserver
 * decides (premium, watch to unlock, the premium dialog).
 */
public class MediaSourceController extends RecyclerView.Adapter<MediaSourceController.SourceHolder> {
    public final Context context;
    /** The player screen the list belongs to (playerHost and activity are the same screen). */
    public final Context playerHost;
    public final Context activity;
    public final SettingsRepository settingsRepository;
    public final SettingsRepository settings;
    /** The user's plan (read through the settings): premium media plays without an ad only for premium users. */
    public final SettingsRepository adConfig;
    public final SettingsRepository authManager;
    /** The app's settings, as the stream rows read them (the same settings). */
    public final SettingsRepository settingsManager;
    /** The player screen the list belongs to, as its ads see it (null when it is no player). */
    public final PlayerHost host;
    /** The app's settings read as the signed-in session. */
    public final SettingsRepository sessionManager;
    /** The app's settings read as the user's ad configuration (the same settings). */
    public final SettingsRepository userConfig;
    /** The genre of the media last opened from the list. */
    public String genreName;
    /** The label of the source the player is playing from, passed on to the next request. */
    public String mediaSource;
    /** The player screen (the same as playerHost). */
    public final Context player;
    /** The AppLovin MAX interstitial a row shows before its media (rewardedAd and maxInterstitialAd are the same ad). */
    public MaxInterstitialAd rewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    /** The same MAX interstitial, as the coupon/ad click shows it. */
    public MaxInterstitialAd interstitial;

    /** Resolves the hosted links of the media the list plays. */
    public VideoUrlResolver resolver;
    /** The last request handed to the player. */
    public PlaybackRequest playbackRequest;
    /** The rows of the list. */
    public List<Media> items = new java.util.ArrayList<>();
    /** The rows are animes (the player's anime panel), else series. */
    public boolean anime;

    /** The signed-in session: getSession().getUser() is the access token, null when signed out. */
    public final Session authRepository = new Session();
    /** Where a row's media (with its links) is loaded from before it plays (MultiClickListener). */
    public final StreamRepository mediaRepository = new StreamRepository();

    /** The player's live TV list this list stands for (null: none): its rows play through LiveTvAdapter. */
    public final LiveTvAdapter liveTv;

    public MediaSourceController(Context context, SettingsRepository settingsRepository) {
        this(context, settingsRepository, null);
    }

    /** The list of the player's live TV channels, as the ad listeners know it. */
    public MediaSourceController(LiveTvAdapter liveTv) {
        this(liveTv.context, liveTv.appSettings, liveTv);
    }

    private MediaSourceController(Context context, SettingsRepository settingsRepository, LiveTvAdapter liveTv) {
        this.liveTv = liveTv;
        this.context = context;
        this.playerHost = context;
        this.activity = context;
        this.player = context;
        this.settingsRepository = settingsRepository;
        this.settings = settingsRepository;
        this.adConfig = settingsRepository;
        this.authManager = settingsRepository;
        this.settingsManager = settingsRepository;
        this.host = context instanceof PlayerHost ? (PlayerHost) context : null;
        this.sessionManager = settingsRepository;
        this.userConfig = settingsRepository;
        String unitId = settingsRepository.getSettings().getApplovinInterstitialUnitId();
        if (liveTv != null) {
            this.maxInterstitialAd = liveTv.interstitialAd;
        } else if (unitId != null && context instanceof Activity) {
            this.maxInterstitialAd = new MaxInterstitialAd(unitId, (Activity) context);
            this.maxInterstitialAd.loadAd();
        }
        this.rewardedAd = this.maxInterstitialAd;
        this.interstitial = this.maxInterstitialAd;
    }

    /**
     * Plays the media: a live TV channel through its list; other media from its first link (a
     * movie's first video, or a series' first episode).
     */
    public static void startPlayback(MediaSourceController controller, Media media) {
        if (controller.liveTv != null) {
            LiveTvAdapter.startPlayback(controller.liveTv, media);
            return;
        }
        String link = null;
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            link = media.getVideos().get(0).getLink();
        } else if (media.getSeasons() != null && !media.getSeasons().isEmpty()
                && !media.getSeasons().get(0).getEpisodes().isEmpty()) {
            MediaItem2 episode = media.getSeasons().get(0).getEpisodes().get(0);
            List<EpisodeModel> streams = episode.getStreams();
            if (streams != null && !streams.isEmpty()) {
                link = streams.get(0).getLink();
            }
        }
        if (link == null) {
            Toast.makeText(controller.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.playMedia(controller.context, link, media);
    }

    @NonNull
    @Override
    public SourceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceHolder(this, ItemBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SourceHolder holder, int position) {
        Media media = items.get(position);
        ItemBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.titleText.setText(media.getName());
        binding.itemLayout.setOnClickListener(v -> (anime ? mediaRepository.requestInterface.getAnimeShow(media.getId(), settings.getSettings().apiKey)
                : mediaRepository.requestInterface.getSeriesShow(media.getId(), settings.getSettings().apiKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayRequestObserver(holder, media)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Downloads the media from the url of its picked quality. */
    public final void downloadMedia(Media media, String url) {
        AppUtils.playMediaDownload(context, url, media, settingsRepository);
    }

    /** The interstitial shown before the media was closed: the media plays. */
    public static void onAdDismissed(MediaSourceController controller, Media media) {
        startPlayback(controller, media);
    }

    /** The rewarded ad was watched: the media's stream is loaded and plays. */
    public static void loadStream(MediaSourceController controller, Media media) {
        startPlayback(controller, media);
    }

    /** The signed-in user's session, read from the tokens the login screens store. */
    public final class Session {
        public Session getSession() {
            return this;
        }

        /** The access token of the signed-in user, null when signed out. */
        public String getUser() {
            prefs.ContentManager tokens = new prefs.ContentManager();
            tokens.preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
            return tokens.getToken().getAccessToken();
        }
    }

    /** Loads a row's media by its id from the backend (the stream details, with their links). */
    public final class StreamRepository {
        /** The backend the media's stream details come from. */
        public final app.network.ApiService requestInterface = app.network2.ApiClients.retrofit.create(app.network.ApiService.class);

        public io.reactivex.rxjava3.core.Observable<Media> getStream(String id) {
            return app.network2.ApiClients.retrofit.create(app.network.ApiService.class)
                    .getStreamMedia(id, settings.getSettings().apiKey);
        }
    }

    /** A row of the list, as the ad listeners know it (source: its list). */
    public static class Owner extends RecyclerView.ViewHolder {
        public final MediaSourceController source;
        public final MediaSourceController adapter;
        public final MediaSourceController owner;

        public Owner(MediaSourceController source, @NonNull View itemView) {
            super(itemView);
            this.source = source;
            this.adapter = source;
            this.owner = source;
        }

        /** The row's ad is over: its media plays. */
        public static void startPlayback(Owner row, Media media) {
            MediaSourceController.startPlayback(row.source, media);
        }
    }

    /** A row of the list (outer: its list). */
    public static class SourceHolder extends Owner {
        public final MediaSourceController outer;

        public SourceHolder(MediaSourceController outer, @NonNull View itemView) {
            super(outer, itemView);
            this.outer = outer;
        }

        /** Hands the media to the list to play (the row's ad is over, or none was needed). */
        public static void deliver(SourceHolder row, Media media) {
            MediaSourceController.startPlayback(row.outer, media);
        }
    }

    /** A row of the list (controller: its list). */
    public static class ControllerHolder extends SourceHolder {
        public final MediaSourceController controller;

        public ControllerHolder(MediaSourceController controller, @NonNull View itemView) {
            super(controller, itemView);
            this.controller = controller;
        }
    }
}
