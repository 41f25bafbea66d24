/*
 * Backs a RecyclerView whose item count follows the collections list, which is assigned from
 * outside after construction, and creates a poster cell for each position.
 */
package feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.collections.MediaCollection;

import java.util.List;

import adapters.MediaActions;
import repository.MediaRepository;

/** The home collections row: one cell per collection the server lists. */
public final class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.Holder> {
    public final MediaRepository repository;
    public final MediaActions actions;
    public List<MediaCollection> collections;
    public Activity activity;

    public FeedAdapter(MediaRepository repository, MediaActions actions) {
        this.repository = repository;
        this.actions = actions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells are built from the parent's context rather than the stored activity, which stays
        // null until a caller assigns it.
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MediaActions.bindCell(holder.itemView, null, null);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the row shows no cells until collections is assigned.
        return collections == null ? 0 : collections.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
