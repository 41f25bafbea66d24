package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.TaggedClickListener;

/**
 * A list of titles as poster cells; a tap opens the details screen of the title's type.
 */
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ItemHolder> {
    public final List<Media> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ItemHolder(this, MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Media media = items.get(position);
        MediaActions.bindCell(holder.itemView, media.getTitle() != null ? media.getTitle() : media.getName(), media.getPosterPath());
        holder.itemView.setOnClickListener(new TaggedClickListener(holder, media.getType(), media, 2));
    }

    /** A cell of this adapter; adapter is the adapter it belongs to. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter adapter;

        public ViewHolder(MediaListAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }

    /** One title cell; outer is the adapter it belongs to (the same as adapter). */
    public static final class ItemHolder extends ViewHolder {
        public final MediaListAdapter outer;

        public ItemHolder(MediaListAdapter outer, @NonNull View itemView) {
            super(outer, itemView);
            this.outer = outer;
        }
    }
}
