package app.animedetails.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.iv_2;
import com.bumptech.glide.Glide;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.ads2.DialogHelper;
import app.databinding.EpisodeDetailBinding;
import app.injection.AppComponent;
import comment.CommentsAdapter;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import cast.CastSessions;

/**
 * The episode list of the anime season picked in the details screen's spinner, paged from the
 * server. A row shows the episode's still, number, name and resume progress; tapping it plays the
 * episode through the screen's source routing (server picker, embed page, link resolution or the
 * player), or offers it to a connected cast device; its ⋮ opens the episode's menu.
 */
public final class EpisodeAdapter extends EpisodeLinkSelector<EpisodeAdapter.OptionBinding> {

    static final DiffUtil.ItemCallback<MediaItem2> DIFF = new DiffUtil.ItemCallback<MediaItem2>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem2 oldItem, @NonNull MediaItem2 newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public final String mediaId;
    public final String cover;
    public final String seasonId;
    public final String seasonTitle;
    public final SharedPreferences preferences;
    /** The signed-in user (premium flag, user and profile ids). */
    public final UserPrefs userPrefs;
    public final SettingsRepository settingsRepository;
    public final SettingsRepository settingsManager;
    public final SettingsRepository sessionManager;
    public final AppComponent appComponent;
    public final String mediaName;
    /** The anime's name and the season's title, as the episode dialogs print them. */
    public final String title;
    public final String season;
    public final String posterPath;
    public final UserPrefs authManager;
    public final Context context;
    public final Context host;
    public final SettingsRepository settings;
    public final AnimeDetailsActivity activity;
    public final String backdropPath;
    public final Media media;
    /** The anime's genre name, handed on to the player as the server label. */
    public final String serverName;
    public final String externalId;
    public final UserPrefs userSession;
    /** The user whose token goes with comments, as the comment list reads it. */
    public final UserPrefs commentOptions;
    /** Rewarded ads loaded for "watch an ad to unlock" episodes. */
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The stored login tokens (the episode comments need the user's access token). */
    public final prefs.ContentManager loginPrefs;
    /** The comments list of the episode comments dialog (made anew each time it opens). */
    public CommentsAdapter commentsAdapter;

    public EpisodeAdapter(String mediaId, String cover, String seasonId, String seasonTitle,
                          SharedPreferences preferences, UserPrefs userPrefs, SettingsRepository settingsRepository,
                          AppComponent appComponent, String mediaName, String posterPath, UserPrefs authManager,
                          AnimeDetailsActivity activity, String backdropPath, Media media, String serverName,
                          String externalId, UserPrefs userSession) {
        super(DIFF, activity, settingsRepository, media);
        this.mediaId = mediaId;
        this.cover = cover;
        this.seasonId = seasonId;
        this.seasonTitle = seasonTitle;
        this.preferences = preferences;
        this.userPrefs = userPrefs;
        this.settingsRepository = settingsRepository;
        this.settingsManager = settingsRepository;
        this.sessionManager = settingsRepository;
        this.appComponent = appComponent;
        this.mediaName = mediaName;
        this.title = mediaName;
        this.season = seasonTitle;
        this.posterPath = posterPath;
        this.authManager = authManager;
        this.activity = activity;
        this.context = activity;
        this.host = activity;
        this.settings = settingsRepository;
        this.backdropPath = backdropPath;
        this.media = media;
        this.serverName = serverName;
        this.externalId = externalId;
        this.userSession = userSession;
        this.commentOptions = userPrefs;
        this.loginPrefs = appComponent.watchProgress;
    }

    /** Shows a page list of the season's episodes. */
    public final void submitItems(PagedList<MediaItem2> episodes) {
        submitList(episodes);
    }

    @NonNull
    @Override
    public OptionBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionBinding(this, EpisodeDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OptionBinding holder, int position) {
        MediaItem2 episode = getItem(position);
        if (episode != null) {
            holder.bind(episode);
        }
    }

    /** A server picked for an episode: its link goes to the row's player (listener). */
    public static final class ServerSelection {
        public final OptionBinding listener;

        public ServerSelection(OptionBinding listener) {
            this.listener = listener;
        }
    }

    /** The download record of the last episode whose download was started. */
    public com.obdaza.data.local.entity.Download download;

    /** Offers the episode's links to download ("server - quality"); StreamChoiceClickListener takes the pick. */
    public static void downloadEpisode(EpisodeAdapter adapter, MediaItem2 episode) {
        Context context = adapter.context;
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            android.widget.Toast.makeText(context, com.obdaza.R.string.stream_is_currently_not_available_for_this_media, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[episode.getVideos().size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getQuality();
        }
        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.source_quality)
                .setItems(names, new StreamChoiceClickListener(adapter, episode.getVideos(), episode)).show();
    }

    /**
     * Downloads an episode from a picked link: the download manager's add dialog opens on it and a
     * download record for it is saved in the background.
     */
    public static void addDownload(EpisodeAdapter adapter, MediaItem2 episode, String url) {
        Context context = adapter.context;
        String name = adapter.title + " : S0" + adapter.season + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager();
        if (fragments.findFragmentByTag("add_download_dialog") == null) {
            com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams params = new com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams();
            SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
            params.url = url;
            params.type = "anime";
            params.mediaId = String.valueOf(episode.getId());
            params.fileName = name.replaceAll("[^a-zA-Z0-9_-]", "");
            params.mediaName = name;
            params.mediaBackdrop = adapter.backdropPath;
            params.dirPath = android.net.Uri.parse(app.provider.SettingsProvider.getSettings(context).getSaveDownloadsPath());
            params.retry = prefs.getBoolean(context.getString(com.obdaza.R.string.add_download_retry_flag), true);
            params.replaceFile = prefs.getBoolean(context.getString(com.obdaza.R.string.add_download_replace_file_flag), false);
            params.unmeteredConnectionsOnly = prefs.getBoolean(context.getString(com.obdaza.R.string.add_download_unmetered_only_flag), false);
            params.numPieces = prefs.getInt(context.getString(com.obdaza.R.string.add_download_num_pieces), 1);
            app.listeners.AddDownloadDialog.newInstance(params).show(fragments, "add_download_dialog");
        }
        com.obdaza.data.local.entity.Download record = new com.obdaza.data.local.entity.Download(
                String.valueOf(episode.getId()), adapter.mediaId, adapter.backdropPath, name, "");
        record.type = "anime";
        record.setOverview(episode.getOverview());
        adapter.download = record;
        AppComponent repository = adapter.appComponent;
        io.reactivex.rxjava3.core.Completable.fromAction(() -> repository.downloadDao.insert(record))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
    }

    /** One episode row; outer and owner name the adapter it belongs to. */
    public static final class OptionBinding extends EpisodeLinkSelector.OptionBinding {
        public final EpisodeAdapter outer;
        public final EpisodeAdapter owner;
        public final EpisodeAdapter adapter;
        /** The adapter again, under the name the source dialogs' listeners read. */
        public final EpisodeAdapter this$0;
        public final EpisodeAdapter controller;
        public final EpisodeDetailBinding binding;
        /** The resume data this row observes now, and its observer. */
        private androidx.lifecycle.LiveData resumeData;
        private androidx.lifecycle.Observer resumeObserver;

        public OptionBinding(EpisodeAdapter outer, EpisodeDetailBinding binding) {
            super(outer, binding.getRoot());
            this.outer = outer;
            this.owner = outer;
            this.adapter = outer;
            this.controller = outer;
            this.this$0 = outer;
            this.binding = binding;
        }

        final void bind(MediaItem2 episode) {
            binding.titleText.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.yearText.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getStillPath()).into(binding.posterImage);
            // The resume the player saved for the episode: the device's with resumes kept offline, else the server's.
            if (resumeData != null) {
                resumeData.removeObserver(resumeObserver);
                resumeData = null;
            }
            if (outer.settingsRepository.getSettings().getResumeOffline() == 1) {
                resumeData = outer.appComponent.resumeDao.getResume(episode.getId());
                resumeObserver = new ResumeAndListObserver(0, this, episode);
                resumeData.observe(outer.activity, resumeObserver);
            } else {
                outer.appComponent.apiService.getMovieResumeShow(String.valueOf(episode.getId()), outer.settingsRepository.getSettings().apiToken)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressObserver(this, episode));
            }
            binding.backButton.setOnClickListener(v -> {
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(v.getContext(), v);
                popup.inflate(R.menu.episode_item_popup);
                popup.setOnMenuItemClickListener(new EpisodeMenuClickListener2(this, episode, getBindingAdapterPosition()));
                popup.show();
            });
            View.OnClickListener play = v -> playEpisode(episode);
            binding.playButton.setOnClickListener(play);
            itemView.setOnClickListener(play);
            binding.actionButton.setOnClickListener(v -> onEpisodeClick(episode, getBindingAdapterPosition()));
        }

        /** Plays the episode at this position of the list. */
        public final void playEpisode(MediaItem2 episode, int position) {
            playEpisode(episode);
        }

        @Override
        public final void playRewarded(MediaItem2 episode, int position) {
            playEpisode(episode, position);
        }

        /** Plays a picked link of the episode in the app's player. */
        public final void playEpisode(int position, String url, MediaItem2 episode, episodes.EpisodeModel link) {
            app.ads2.AppUtils.sendMediaToPlayer(outer.context, url, episode);
        }

        /** The same, under the name the server picker's listener calls. */
        public final void startStream(MediaItem2 episode, String url, episodes.EpisodeModel link) {
            playEpisode(getBindingAdapterPosition(), url, episode, link);
        }

        /** Offers the video apps of the device for a picked link of the episode. */
        public final void showExternalPlayers(MediaItem2 episode, int position, String url) {
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(android.net.Uri.parse(url), "video/*");
            intent.putExtra("title", episode.getName());
            outer.context.startActivity(android.content.Intent.createChooser(intent, outer.context.getString(com.obdaza.R.string.select_qualities)));
        }

        /** Offers a picked link of the episode to the connected cast device: play now, play next or add to queue. */
        public final void castEpisode(MediaItem2 episode, com.google.android.gms.cast.framework.CastSession session, String url) {
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_TV_SHOW);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, outer.mediaName);
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4").setMetadata(metadata).build();
            cast.CastQueueController queue = cast.CastQueueController.getInstance(outer.context);
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(outer.context, binding.playButton);
            popup.inflate(queue.detached || queue.queue.isEmpty() ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue);
            popup.setOnMenuItemClickListener(new CastMenuClickListener(this, info, session.getRemoteMediaClient()));
            popup.show();
        }

        /** The qualities a host link of the episode resolved to: picked in a list, then played or cast. */
        public static final class SourcePickerCallback implements app.extractor.VideoUrlResolver.ResolverCallback {
            /** The row whose episode this is. */
            public final OptionBinding this$1;
            public final MediaItem2 episode;
            public final int index;

            public SourcePickerCallback(OptionBinding row, MediaItem2 episode, int index) {
                this.this$1 = row;
                this.episode = episode;
                this.index = index;
            }

            @Override
            public void onResult(java.util.ArrayList<quality.QualityOption> qualities, boolean multipleQualities) {
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = qualities.get(i).label != null ? qualities.get(i).label : qualities.get(i).quality;
                }
                new android.app.AlertDialog.Builder(this$1.outer.context).setTitle(com.obdaza.R.string.select_qualities)
                        .setItems(names, new CastSourceDialogClickListener(this, episode, qualities, index)).show();
            }

            @Override
            public void onError() {
                android.widget.Toast.makeText(this$1.outer.context, com.obdaza.R.string.stream_is_currently_not_available_for_this_media, android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        /** The play sheet's watch button: plays the episode at this position. */
        public final void startStreaming(MediaItem2 episode, int position) {
            playEpisode(episode, position);
        }

        /**
         * The download buttons (the row's and the play sheet's): the download policy decides, as
         * for a series' episodes. "Free" downloads; "PremuimOnly" and "WithAdsUnlock" download for
         * a premium user, else show the premium dialog or offer a rewarded ad that unlocks it.
         */
        public final void onEpisodeClick(MediaItem2 episode, int position) {
            EpisodeAdapter adapter = outer;
            Context context = adapter.context;
            if (adapter.settingsRepository.getSettings().getEnableDownload() == 0) {
                DialogHelper.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
                return;
            }
            if (episode.getEnableDownload() == 0) {
                Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            String access = adapter.settingsRepository.getSettings().getDownloadAccess();
            boolean premiumUser = iv_2.b(adapter.authManager) == 1;
            if ("Free".equals(access) || (premiumUser && ("PremuimOnly".equals(access) || "WithAdsUnlock".equals(access)))) {
                downloadEpisode(adapter, episode);
            } else if ("PremuimOnly".equals(access)) {
                DialogHelper.showPremiumDialog(context);
            } else if ("WithAdsUnlock".equals(access)) {
                android.app.Dialog dialog = new android.app.Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                    context.startActivity(new android.content.Intent(context, com.obdaza.ui.settings.SettingsActivity.class));
                    dialog.dismiss();
                });
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, false, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }

        /**
         * Plays the episode: a history entry for it goes to the screen, which loads the episode's
         * sources and routes them.
         */
        public final void playEpisode(MediaItem2 episode) {
            EpisodeAdapter adapter = outer;
            com.google.android.gms.cast.framework.CastSession session = CastSessions.current(adapter.context);
            episodes.EpisodeModel video = episode.getVideos() == null || episode.getVideos().isEmpty() ? null : episode.getVideos().get(0);
            // With a cast session the first link goes to the TV (a host page resolved first).
            if (session != null && session.isConnected() && video != null && video.getEmbed() != 1) {
                if (video.getResolvable() == 1 || video.getSupportedHosts() == 1) {
                    adapter.resolver = new app.extractor.VideoUrlResolver(adapter.context);
                    adapter.resolver.listener = new SourcePickerCallback(this, episode, 0);
                    adapter.resolver.resolve(video.getLink());
                } else {
                    castEpisode(episode, session, video.getLink());
                }
                return;
            }
            History history = new History(String.valueOf(episode.getId()), adapter.mediaId, adapter.posterPath,
                    adapter.mediaName, adapter.backdropPath, null);
            history.movieId = adapter.mediaId;
            history.mediaId = adapter.mediaId;
            history.mediaName = adapter.mediaName;
            history.seasonId = adapter.seasonId;
            history.seasonNumber = adapter.seasonTitle;
            history.episodeId = String.valueOf(episode.getId());
            history.episodeTmdb = String.valueOf(episode.getId());
            history.episodeName = episode.getName();
            history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            history.sourcePosition = 0;
            history.seasonIndex = getBindingAdapterPosition();
            adapter.activity.fetchEpisodeSources(history, adapter.media);
        }
    }
}
