/*
 * Pages titles into a grid of poster cells. The paged list feeds getItem, the shared DIFF callback
 * decides which rows changed, and binding hands the cell view, its text and its tap action to
 * MediaActions.
 */
package app.paging;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;

import java.util.Objects;

import adapters.MediaActions;

/**
 * A paged grid of titles as poster cells (the home's "see all" dialogs); a tap opens the details
 * screen of the title's type.
 */
public class GridItemsAdapter extends PagedListAdapter<Media, GridItemsAdapter.GridHolder> {

    /**
     * Two entries are the same item when their ids match, and unchanged when their poster paths
     * match too, so a changed title alone does not rebind the cell.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getPosterPath(), newItem.getPosterPath());
        }
    };

    public GridItemsAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public GridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridHolder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull GridHolder holder, int position) {
        Media media = getItem(position);
        // getItem gives null for a row whose page is not loaded yet. The holder then keeps
        // whatever it showed, and the click listener, from an earlier binding.
        if (media == null) return;
        // The title is shown when set, else the name, so an entry with only a name still gets a
        // label.
        MediaActions.bindCell(holder.itemView, media.getTitle() != null ? media.getTitle() : media.getName(), media.getPosterPath());
        holder.itemView.setOnClickListener(v -> MediaActions.openDetails(v.getContext(), media));
    }

    /** One poster cell. */
    public static final class GridHolder extends RecyclerView.ViewHolder {
        public GridHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
