package player;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.listeners.MenuActionListener;
import media.Track;
import prefs.ContentManager;
import prefs.SettingsRepository;
import tracks.TrackPicker;

/**
 * The tracks a stream offers, one label a row. A tap plays the track (MenuActionListener kind 1):
 * a premium user's tap first loads the ads manager; a free user plays only while the settings'
 * track access mode is 0.
 */
public final class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackHolder> {
    public final List<Track> items;
    /** The screen that plays the picked track. */
    public final TrackPicker picker;
    /** The stored user flags (premium). */
    public final SettingsRepository authManager;
    public final SettingsRepository settingsManager;
    public final ContentManager adsManager;

    public TrackAdapter(List<Track> items, TrackPicker picker, SettingsRepository authManager,
            SettingsRepository settingsManager, ContentManager adsManager) {
        this.items = items;
        this.picker = picker;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.adsManager = adsManager;
    }

    /** Hands the track to the screen, which plays it. */
    public void playTrack(Track track) {
        picker.selectTrack(track);
    }

    @NonNull
    @Override
    public TrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackHolder holder, int position) {
        Track track = items.get(position);
        ((TextView) holder.itemView).setText(track.label);
        holder.itemView.setOnClickListener(new MenuActionListener(1, this, track));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class TrackHolder extends RecyclerView.ViewHolder {
        public TrackHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
