package app.episode.actions;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.obdaza.data.local.entity.Media;

import java.util.List;

import adapters.MediaActions;
import prefs.SettingsRepository;

/**
 * A titled home section (a genre, a movie or a series section): its titles as posters; a tap opens
 * the title's details. items and activity are set by the home screen before each refresh.
 */
public class SectionMediaAdapter extends RecyclerView.Adapter<SectionMediaAdapter.Holder> {
    public final RequestManager imageLoader;
    public final SettingsRepository appConfig;
    public List<Media> items;
    public Activity activity;

    public SectionMediaAdapter(RequestManager imageLoader, SettingsRepository appConfig) {
        this.imageLoader = imageLoader;
        this.appConfig = appConfig;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Media media = items.get(position);
        MediaActions.bindCell(holder.itemView, media.getName() != null ? media.getName() : media.getTitle(), media.getPosterPath());
        holder.itemView.setOnClickListener(v -> MediaActions.openDetails(activity != null ? activity : v.getContext(), media));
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
