package app.episode.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import adapters.MediaActions;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * A row of latest episodes: each cell shows the episode's name; a tap plays the episode's stream
 * (its holder does the playing and the ad before it).
 */
public class EpisodeDetailsController extends RecyclerView.Adapter<EpisodeDetailsController.EpisodeDetailsHolder> {
    public final Context context;
    public final SettingsRepository settingsRepository;
    public final UserPrefs authManager;
    public final SharedPreferences preferences;
    public final MediaRepository repository;
    /** The countdown of the video-before-ads page while one runs, and whether its page loaded. */
    public CountDownTimer adTimer;
    public boolean webViewLoaded;
    /** The Wortise rewarded ad of the list's "watch ad to play" while one is loaded. */
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    /** The base video url of the episode being resolved. */
    public String pendingUrl;
    public final List<LatestEpisodes> episodes = new ArrayList<>();

    public EpisodeDetailsController(Context context, SettingsRepository settingsRepository, UserPrefs authManager,
            SharedPreferences preferences, MediaRepository repository) {
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.authManager = authManager;
        this.preferences = preferences;
        this.repository = repository;
    }

    public void setEpisodes(List<LatestEpisodes> list) {
        episodes.clear();
        if (list != null) episodes.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = MediaActions.posterCell(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EpisodeDetailsHolder(this, cell);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeDetailsHolder holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        holder.episode = episode;
        MediaActions.bindCell(holder.itemView, episode.getEpisodeName(), null);
        holder.itemView.setOnClickListener(v -> holder.startEpisode(episode));
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    public static final class EpisodeDetailsHolder extends app.episode.actions.EpisodeDetailsHolder {
        public EpisodeDetailsHolder(EpisodeDetailsController controller, @NonNull View itemView) {
            super(controller, itemView);
        }
    }
}
