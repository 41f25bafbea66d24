package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.ads2.BonusViewModel;
import app.databinding.EpisodeDetailBinding;
import app.injection.AppComponent;
import comment.CommentsAdapter;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.DataSource;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import dialogs.DialogWindowUtils;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * The episode list of one season on the series details screen. Each row shows the episode's
 * still, number, name and overview with its resume progress; its play button and menu hand the
 * episode to the listeners of this package (sources, ads, cast, download, comments, report).
 */
public final class AdPlaybackController extends RecyclerView.Adapter<AdPlaybackController.DetailViewHolder> {

    public final String mediaId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final SharedPreferences preferences;
    /** The signed-in user (premium flag, user and profile ids). */
    public final UserPrefs userPrefs;
    public final UserPrefs userSession;
    public final UserPrefs userConfig;
    /** The app settings (ads, player and download choices), read from the screen's settings file. */
    public final SettingsRepository settingsRepository;
    public final SettingsRepository settingsManager;
    public final SettingsRepository settings;
    public final AppComponent appComponent;
    public final AppComponent repository;
    public final AppComponent mediaRepository;
    /** The series' name. */
    public final String seriesTitle;
    public final String posterUrl;
    /** The auth tokens of the session. */
    public final ContentManager contentManager;
    public final ContentManager authManager;
    public final Context context;
    /** The screen, from which the chosen profile is read. */
    public final Context profile;
    public final String backdropUrl;
    public final Media media;
    /** The series' genre name. */
    public final String genre;
    /** The series' IMDb id. */
    public final String imdbId;
    public final BonusViewModel bonusViewModel;
    public final UserPrefs tracker;
    /** The series' premium flag (1: premium content). */
    public final int premium;

    /** The season's episodes, set by the season spinner before the list is attached. */
    public List<MediaItem2> episodes = new ArrayList<>();
    /** The list the episode subscriber refills: this adapter itself. */
    public final AdPlaybackController adapter = this;
    /** The feed type and search query of the last refill. */
    public String feedType;
    public String query;

    /** Replaces the shown episodes with those of a response, noting its feed type and query. */
    public final void setItems(List<MediaItem2> items, Context context, String feedType, String query) {
        this.episodes = items != null ? items : new ArrayList<>();
        this.feedType = feedType;
        this.query = query;
    }
    /** The comments list of the episode comments dialog (made anew each time it opens). */
    public CommentsAdapter commentsAdapter;
    /** The screen, as the ad and dialog listeners take it. */
    public final Context host;
    /** The link resolver of the last resolvable source that was picked. */
    public app.extractor.VideoUrlResolver resolver;
    /** Rewarded and full-screen ads shown before an episode that has to be unlocked. */
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd fullScreenAd;
    /** The countdown shown before an ad; null when none runs. */
    public android.os.CountDownTimer countDownTimer;
    /** True while a rewarded ad is being loaded. */
    public boolean isLoading;
    /** True while episodes shows the season in reverse order (the sort button toggles it). */
    public boolean reversed;

    public AdPlaybackController(String mediaId, String seasonNumber, String seasonId, String seasonName,
                                SharedPreferences preferences, UserPrefs userPrefs, DataSource settingsRepository,
                                AppComponent appComponent, String seriesTitle, String posterUrl,
                                ContentManager contentManager, Context context, String backdropUrl, Media media,
                                String genre, String imdbId, BonusViewModel bonusViewModel, UserPrefs tracker) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.userPrefs = userPrefs;
        this.userSession = userPrefs;
        this.userConfig = userPrefs;
        this.settingsRepository = new SettingsRepository(0);
        this.settingsRepository.preferences = settingsRepository.preferences;
        this.settingsRepository.editor = settingsRepository.editor;
        this.settingsManager = this.settingsRepository;
        this.settings = this.settingsRepository;
        this.appComponent = appComponent;
        this.repository = appComponent;
        this.mediaRepository = appComponent;
        this.seriesTitle = seriesTitle;
        this.posterUrl = posterUrl;
        this.contentManager = contentManager;
        this.authManager = contentManager;
        this.context = context;
        this.host = context;
        this.profile = context;
        this.backdropUrl = backdropUrl;
        this.media = media;
        this.genre = genre;
        this.imdbId = imdbId;
        this.bonusViewModel = bonusViewModel;
        this.tracker = tracker;
        this.premium = media == null ? 0 : media.getPremium();
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeDetailBinding binding = EpisodeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /** Loads the next AdMob interstitial into fullScreenAd (after the last one was shown). */
    public final void reloadAd() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, settingsRepository.getSettings().getAdMobInterstitialId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        fullScreenAd = ad;
                    }
                });
    }

    /** The download record of the last episode whose download was started. */
    public com.obdaza.data.local.entity.Download download;

    /** Downloads an episode from its first video. */
    public static void startDownload(AdPlaybackController controller, MediaItem2 episode) {
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            android.widget.Toast.makeText(controller.context, R.string.stream_is_currently_not_available_for_this_media, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        EpisodeModel video = episode.getVideos().get(0);
        controller.downloadEpisode(episode, video.getLink(), video);
    }

    /**
     * Downloads an episode from the given link of one of its videos: the download manager's add
     * dialog opens on the link and a download record for it is saved in the background.
     */
    public final void downloadEpisode(MediaItem2 episode, String url, EpisodeModel video) {
        AdPlaybackController controller = this;
        String name = controller.seriesTitle + " : S0" + controller.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) controller.context).getSupportFragmentManager();
        if (fragments.findFragmentByTag("add_download_dialog") == null) {
            com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams params = new com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams();
            android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(controller.context);
            params.url = url;
            params.type = "1";
            params.mediaId = String.valueOf(episode.getId());
            params.fileName = name.replaceAll("[^a-zA-Z0-9_-]", "");
            params.mediaName = name;
            params.mediaBackdrop = controller.backdropUrl;
            params.dirPath = android.net.Uri.parse(app.provider.SettingsProvider.getSettings(controller.context).getSaveDownloadsPath());
            params.retry = prefs.getBoolean(controller.context.getString(R.string.add_download_retry_flag), true);
            params.replaceFile = prefs.getBoolean(controller.context.getString(R.string.add_download_replace_file_flag), false);
            params.unmeteredConnectionsOnly = prefs.getBoolean(controller.context.getString(R.string.add_download_unmetered_only_flag), false);
            params.numPieces = prefs.getInt(controller.context.getString(R.string.add_download_num_pieces), 1);
            app.listeners.AddDownloadDialog.newInstance(params).show(fragments, "add_download_dialog");
        }
        com.obdaza.data.local.entity.Download record = new com.obdaza.data.local.entity.Download(
                String.valueOf(episode.getId()), controller.mediaId, controller.backdropUrl, name, "");
        record.type = "1";
        record.setOverview(episode.getOverview());
        controller.download = record;
        io.reactivex.rxjava3.core.Completable.fromAction(new TaggedCallback(controller, 0))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
    }

    /** One episode row. outer, controller and owner all name the adapter it belongs to. */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_MODE = 0;
        public static final int DEFAULT_VALUE = 0;
        public final AdPlaybackController outer;
        public final AdPlaybackController controller;
        public final AdPlaybackController owner;
        /** The adapter again, under the name the comment and report listeners read. */
        public final AdPlaybackController this$0;
        public final EpisodeDetailBinding binding;
        /** The resume source this row observes and its running resume request; replaced on each bind. */
        private androidx.lifecycle.LiveData resumeSource;
        private io.reactivex.rxjava3.disposables.Disposable resumeRequest;

        public DetailViewHolder(AdPlaybackController outer, EpisodeDetailBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.controller = outer;
            this.owner = outer;
            this.this$0 = outer;
            this.binding = binding;
        }

        final void bind(MediaItem2 episode, int position) {
            binding.titleText.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.yearText.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getStillPath()).into(binding.posterImage);
            binding.resumeLayout.setVisibility(View.GONE);
            if (resumeSource != null) resumeSource.removeObservers((androidx.lifecycle.LifecycleOwner) outer.context);
            if (resumeRequest != null) resumeRequest.dispose();
            // The episode's resume (saved by the player under the episode id) fills the progress row.
            if (outer.settingsRepository.getSettings().getResumeOffline() == 1) {
                resumeSource = outer.appComponent.resumeDao.getResumeByEpisode(episode.getId());
                resumeSource.observe((androidx.lifecycle.LifecycleOwner) outer.context, new ResumeProgressObserver3(this, episode));
            } else {
                io.reactivex.rxjava3.core.Observable<com.obdaza.data.model.media.Resume> resume =
                        outer.appComponent.apiService.getMovieResumeShow(String.valueOf(episode.getId()),
                                outer.settingsRepository.getSettings().apiCode);
                resume.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(d -> resumeRequest = d)
                        .subscribe(new ResumeProgressObserver(this, episode));
            }
            binding.playButton.setOnClickListener(v -> playItem(episode, position));
            binding.backButton.setOnClickListener(new EpisodeMenuClickListener(this, episode, position));
            binding.actionButton.setOnClickListener(new DownloadButtonListener(this, episode, position));
            binding.cardView.setOnClickListener(v -> playItem(episode, position));
        }

        /**
         * Plays an episode: with the server dialog setting on, the user picks one of its videos
         * ("server - label"); otherwise its first video plays: embed videos open the embed
         * screen, resolvable ones go through the link resolver, others are cast or offer the player choice.
         */
        public final void playItem(MediaItem2 episode, int position) {
            java.util.List<EpisodeModel> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                android.widget.Toast.makeText(outer.context, R.string.stream_is_currently_not_available_for_this_media, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            if (outer.settingsRepository.getSettings().getServerDialogSelection() == 1) {
                String[] names = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLabel();
                }
                new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(names, new StreamServerClickListener(this, episode, com.google.android.gms.cast.framework.CastContext
                                .getSharedInstance(outer.context).getSessionManager().getCurrentCastSession(), position))
                        .show();
            } else {
                playVideo(0, episode, videos.get(0));
            }
        }

        final void playVideo(int index, MediaItem2 episode, EpisodeModel video) {
            com.google.android.gms.cast.framework.CastSession session = com.google.android.gms.cast.framework.CastContext
                    .getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
            if (video.getEmbed() == 1) {
                Intent intent = new Intent(outer.context, com.obdaza.ui.player.activities.EmbedActivity.class);
                intent.putExtra("link", video.getLink());
                outer.context.startActivity(intent);
            } else if (video.getResolvable() == 1 || video.getSupportedHosts() == 1) {
                outer.resolver = new app.extractor.VideoUrlResolver(outer.context);
                outer.resolver.listener = new QualitySelectionCallback5(this, episode, index);
                outer.resolver.resolve(video.getLink());
            } else if (session != null && session.isConnected()) {
                castEpisode(episode, session, video.getLink());
            } else if (outer.settingsRepository.getSettings().getPlayerChoice() == 1) {
                android.app.Dialog dialog = new android.app.Dialog(outer.context);
                android.view.WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.vlc).setOnClickListener(new DialogClickListener(this, episode, dialog, 0));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new TaggedClickListener(this, episode, dialog, 0));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new SourceClickListener(index, dialog, this, episode));
                dialog.findViewById(R.id.webCast).setOnClickListener(new PlayDialogClickListener(this, episode, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                playStream(index, video.getLink(), episode, video);
            }
        }

        /** The user picked a stream of the episode: it plays. */
        public final void onStreamSelected(MediaItem2 episode, int position) {
            playItem(episode, position);
        }

        /**
         * Offers a subscription, or a rewarded ad that unlocks this one play (play true) or
         * download (play false) of the episode.
         */
        public final void unlockWithAd(MediaItem2 episode, int position, boolean play) {
            Context context = outer.context;
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            android.view.WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                context.startActivity(new Intent(context, com.obdaza.ui.settings.SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new RewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** Offers the connected cast device's queue actions (play now, next, add) for the episode's stream. */
        public final void castEpisode(MediaItem2 episode, com.google.android.gms.cast.framework.CastSession session, String url) {
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(1);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, outer.seriesTitle);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, episode.getName());
            metadata.addImage(new com.google.android.gms.common.images.WebImage(android.net.Uri.parse(
                    episode.getStillPath() == null ? outer.backdropUrl : episode.getStillPath())));
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(1).setMetadata(metadata).build();
            com.google.android.gms.cast.framework.media.RemoteMediaClient client =
                    session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                android.widget.Toast.makeText(outer.context, R.string.unable_cast, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            cast.CastQueueController queue = cast.CastQueueController.getInstance(outer.context);
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(outer.context, binding.playButton);
            popup.getMenuInflater().inflate(queue.detached || queue.items.isEmpty() ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new CastMenuItemListener(this, info, client, 0));
            popup.show();
        }

        /** Opens the player on the given stream url of one of the episode's videos. */
        public final void playStream(int index, String url, MediaItem2 episode, EpisodeModel video) {
            AdPlaybackController c = outer;
            Integer episodeId = episode.getId();
            Intent intent = new Intent(c.context, com.obdaza.ui.player.activities.EasyPlexMainPlayer.class);
            // The episode's place in the season as the server lists it (the shown list may be reversed).
            int place = c.reversed ? c.episodes.size() - 1 - c.episodes.indexOf(episode) : c.episodes.indexOf(episode);
            PlaybackRequest request = PlaybackRequest.create(
                    c.mediaId, null, video.getServer(), "1", c.seriesTitle, url, episode.getStillPath(), null,
                    episode.getEpisodeNumber(), c.seasonNumber, c.posterUrl, c.backdropUrl,
                    episode.getName(), c.seasonNumber, place, String.valueOf(episodeId), c.premium,
                    0, c.posterUrl, c.genre, episode.getSkipRecap(), episode.getSkipIntro(),
                    null, video.getServer(), 0f, video.getQuality(), null, 0);
            // The player plays the next episode from the season's list: the season's id and the episode's place in it.
            request.seasonId = c.seasonId;
            intent.putExtra("easyplex_media_key", request);
            intent.putExtra("movie", c.media);
            c.context.startActivity(intent);
        }
    }
}
