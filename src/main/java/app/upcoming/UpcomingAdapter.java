/*
 * Binds Upcoming titles into poster cells and starts UpcomingTitlesActivity with the tapped title
 * under "movie". The seven-argument constructor delegates to the one-argument one for the display
 * state, then stores appConfig as repository. The item list is assigned from outside and may be
 * null until then.
 */
package app.upcoming;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.upcoming.Upcoming;
import com.obdaza.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import adapters.MediaActions;
import app.ads2.BonusViewModel;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.AppRepository;
import repository.MediaRepository;

/**
 * Upcoming titles (the upcoming screen and the home upcoming row): poster and title; a tap opens
 * the title's screen (UpcomingTitlesActivity, the title under "movie").
 */
public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.Holder> {
    public final BonusViewModel displayState;
    /**
     * Has no initial value: until a list is assigned, getItemCount reports 0, so onBindViewHolder
     * is never reached with a null list.
     */
    public List<Upcoming> items;
    public SettingsRepository repository;

    public UpcomingAdapter(BonusViewModel displayState) {
        this.displayState = displayState;
    }

    public UpcomingAdapter(Activity activity, MediaRepository mediaRepository, SettingsRepository appConfig,
            SettingsRepository accountRepository, UserPrefs userRepository, AppRepository appRepository, BonusViewModel displayState) {
        this(displayState);
        this.repository = appConfig;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Upcoming upcoming = items.get(position);
        MediaActions.bindCell(holder.itemView, upcoming.getTitle(), upcoming.getPosterPath());
        // The lambda captures this position's Upcoming and is set again on each bind, so a
        // recycled cell opens the title it currently displays. The intent is started from the
        // clicked view's context.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), UpcomingTitlesActivity.class).putExtra("movie", upcoming)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
