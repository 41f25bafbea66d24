/*
 * Feeds a RecyclerView with one poster cell per LatestEpisodes entry, labelled with the episode
 * name. The episodes list is assigned from outside after construction, and until then the adapter
 * reports no items. The first bind builds one EpisodeDetailsActivity2 from the stored activity,
 * settings, user prefs, preferences and media repository. Each cell's EpisodeClickListener2 then
 * shares that one row, wrapped with the cell's own episode and position.
 */
package episodes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.List;

import adapters.MediaActions;
import app.episode.actions.EpisodeClickListener2;
import app.episode.actions.EpisodeDetailsActivity2;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.AppRepository;
import repository.MediaRepository;

/**
 * The home rows of latest and recent episodes: each episode's name; a tap plays the episode
 * (EpisodeClickListener2's checks, then its servers).
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.Holder> {
    public final MediaRepository mediaRepository;
    public final AppRepository appRepository;
    public final Fragment fragment;
    public final SharedPreferences preferences;
    public final Context context;
    /**
     * The constructor does not set this, so a caller must assign it; onBindViewHolder reads it by
     * adapter position.
     */
    public List<LatestEpisodes> episodes;
    public Activity activity;
    public SettingsRepository appConfig;
    public SettingsRepository accountRepository;
    public SettingsRepository adSettings;
    public UserPrefs userRepository;
    public UserPrefs userConfig;
    /** The row the cells' plays run through (their checks, ads, server pick). */
    public EpisodeDetailsActivity2 row;

    public EpisodeAdapter(MediaRepository mediaRepository, SettingsRepository accountRepository, SettingsRepository appConfig,
            UserPrefs userRepository, Activity activity, AppRepository appRepository, Fragment fragment, SharedPreferences preferences) {
        this.mediaRepository = mediaRepository;
        this.accountRepository = accountRepository;
        this.appConfig = appConfig;
        this.userRepository = userRepository;
        this.activity = activity;
        this.context = activity;
        this.appRepository = appRepository;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LatestEpisodes episode = episodes.get(position);
        MediaActions.bindCell(holder.itemView, episode.getEpisodeName(), null);
        // The row is built only once, so settings or repositories replaced on this adapter after
        // the first bind never reach the row that the click listeners share.
        if (row == null) row = new EpisodeDetailsActivity2(activity, appConfig, userRepository, preferences, mediaRepository);
        // Each bind sets a new listener in place of the one a recycled cell held, so a tap acts on
        // the episode now bound at that position.
        holder.itemView.setOnClickListener(new EpisodeClickListener2(new EpisodeDetailsActivity2.EpisodeActions(row, episode), episode, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing rather than failing
        // before episodes is assigned.
        return episodes == null ? 0 : episodes.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
