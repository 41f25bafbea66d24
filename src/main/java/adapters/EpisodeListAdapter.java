/*
 * Binds a season's episodes, each as a padded TextView row. A tap builds a PlaybackRequest from
 * the episode's first video and hands it to the player activity, which resets and starts it. The
 * caller supplies the season fields and the episodes list; rows read the list at bind time, and a
 * tap reads the row's current adapter position.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.injection.AppComponent;
import app.player.callbacks.BasePlayerActivity;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * The episodes of the season picked in the player's series panel or seasons spinner (anime), in a row. A row shows "E" + episode number + " : " + name; a click plays the
 * episode's first stream in the player, at once.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder> {
    public final String mediaId;
    public final String seasonKey;
    public final String seasonNumber;
    public final String seasonName;
    public final BasePlayerActivity playerActivity;
    public final SettingsRepository settingsManager;
    public final UserPrefs authManager;
    public final ContentManager skipHelper;
    public final AppComponent repository;
    public final BasePlayerActivity player;
    /**
     * The caller replaces or fills this list. It may be null, and getItemCount then reports no
     * rows.
     */
    public List<MediaItem2> episodes = new ArrayList<>();

    public EpisodeListAdapter(String mediaId, String seasonKey, String seasonNumber, String seasonName,
            BasePlayerActivity playerActivity, SettingsRepository settingsManager, UserPrefs authManager,
            ContentManager skipHelper, AppComponent repository, BasePlayerActivity player) {
        this.mediaId = mediaId;
        this.seasonKey = seasonKey;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.playerActivity = playerActivity;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.skipHelper = skipHelper;
        this.repository = repository;
        this.player = player;
    }

    public static final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public EpisodeViewHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // setPadding takes pixels, so the 24 is not scaled by screen density.
        view.setPadding(24, 24, 24, 24);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        MediaItem2 episode = episodes.get(position);
        holder.title.setText("E" + episode.getEpisodeNumber() + " : " + episode.getName());
        // The position is read when the row is tapped, not when it is bound, so it follows moves
        // made since binding.
        holder.title.setOnClickListener(v -> play(episode, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    private void play(MediaItem2 episode, int position) {
        // A tap on an episode with no videos does nothing, and no request is built.
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            return;
        }
        EpisodeModel video = episode.getVideos().get(0);
        // For season "2", episode 5 named "Pilot", this gives "S02E5 : Pilot", while the row
        // itself shows "E5 : Pilot".
        String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // The stream link and server come from the first video. The season number is passed in two
        // places, and the episode id is sent as a string.
        PlaybackRequest request = PlaybackRequest.create(mediaId, null, null, "1", title, video.getLink(),
                episode.getStillPath(), null, episode.getEpisodeNumber(), seasonNumber, null, null, episode.getName(),
                seasonNumber, position, String.valueOf(episode.getId()), 0, 0, null, null, 0, 0, null, video.getServer(), 0f, null, null, 0);
        player.resetAndPrepareWithAutoplay(request);
    }
}
