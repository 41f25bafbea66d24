package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.ads2.BonusViewModel;
import app.databinding.EpisodeDetailBinding;
import app.injection.AppComponent;
import comment.CommentsAdapter;
import episodes.MediaItem2;
import prefs.ContentManager;
import prefs.DataSource;
import prefs.TokenManager;
import prefs.UserPrefs;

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
    public final UserPrefs authManager;
    public final UserPrefs userSession;
    /** The app settings (ads, player and download choices). */
    public final DataSource settingsRepository;
    public final DataSource settingsManager;
    public final DataSource settings;
    public final AppComponent appComponent;
    public final AppComponent repository;
    public final AppComponent mediaRepository;
    /** The series' name. */
    public final String seriesTitle;
    public final String posterUrl;
    /** The auth tokens of the session. */
    public final ContentManager contentManager;
    public final Context context;
    public final String backdropUrl;
    public final Media media;
    /** The series' genre name. */
    public final String genre;
    /** The series' IMDb id. */
    public final String imdbId;
    public final BonusViewModel bonusViewModel;
    public final TokenManager tokenManager;

    /** The season's episodes, set by the season spinner before the list is attached. */
    public List<MediaItem2> episodes = new ArrayList<>();
    /** The comments list of the episode comments dialog (made anew each time it opens). */
    public CommentsAdapter commentsAdapter;

    public AdPlaybackController(String mediaId, String seasonNumber, String seasonId, String seasonName,
                                SharedPreferences preferences, UserPrefs userPrefs, DataSource settingsRepository,
                                AppComponent appComponent, String seriesTitle, String posterUrl,
                                ContentManager contentManager, Context context, String backdropUrl, Media media,
                                String genre, String imdbId, BonusViewModel bonusViewModel, TokenManager tokenManager) {
        this.mediaId = mediaId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.userPrefs = userPrefs;
        this.authManager = userPrefs;
        this.userSession = userPrefs;
        this.settingsRepository = settingsRepository;
        this.settingsManager = settingsRepository;
        this.settings = settingsRepository;
        this.appComponent = appComponent;
        this.repository = appComponent;
        this.mediaRepository = appComponent;
        this.seriesTitle = seriesTitle;
        this.posterUrl = posterUrl;
        this.contentManager = contentManager;
        this.context = context;
        this.backdropUrl = backdropUrl;
        this.media = media;
        this.genre = genre;
        this.imdbId = imdbId;
        this.bonusViewModel = bonusViewModel;
        this.tokenManager = tokenManager;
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

    /** One episode row. outer, controller and owner all name the adapter it belongs to. */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final AdPlaybackController outer;
        public final AdPlaybackController controller;
        public final AdPlaybackController owner;
        public final EpisodeDetailBinding binding;

        public DetailViewHolder(AdPlaybackController outer, EpisodeDetailBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.controller = outer;
            this.owner = outer;
            this.binding = binding;
        }

        final void bind(MediaItem2 episode, int position) {
            binding.titleText.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.yearText.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getStillPath()).into(binding.posterImage);
            binding.resumeLayout.setVisibility(View.GONE);
            // The episode's resume (saved by the player under the episode id) fills the progress row.
            io.reactivex.rxjava3.core.Observable<com.obdaza.data.model.media.Resume> resume =
                    outer.appComponent.apiService.getMovieResumeShow(String.valueOf(episode.getId()),
                            outer.settingsRepository.getSettings().apiCode);
            resume.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver(this, episode));
            binding.playButton.setOnClickListener(new PlayDialogClickListener(this, episode, null));
            binding.backButton.setOnClickListener(new EpisodeMenuClickListener(this, episode, position));
            binding.cardView.setOnClickListener(new DownloadButtonListener(this, episode, position));
        }
    }
}
