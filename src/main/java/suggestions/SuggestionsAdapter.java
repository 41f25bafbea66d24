/*
 * Shows suggested titles as poster cells, each showing the title's name and poster. Tapping a cell
 * hands its Media to the media actions.
 */
package suggestions;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import adapters.MediaActions;
import repository.MediaRepository;

/** Suggested titles as posters; a tap opens the title's details through the media actions. */
public final class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.Holder> {
    public final MediaRepository repository;
    public final MediaActions actions;
    /**
     * The caller sets this list; while it is null the adapter shows no cells.
     */
    public List<Media> items;

    public SuggestionsAdapter(MediaRepository repository, MediaActions actions) {
        this.repository = repository;
        this.actions = actions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position is always below getItemCount, so it indexes a real entry of items.
        Media media = items.get(position);
        MediaActions.bindCell(holder.itemView, media.getName(), media.getPosterPath());
        // The listener is set again on every bind, so a recycled cell opens the title it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> actions.open(v.getContext(), media));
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
