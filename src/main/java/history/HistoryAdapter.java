package history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.History;

import java.util.List;

import app.dialog.EpisodeAdapter;
import app.dialog.MediaStreamAdapter;

/** The watch history as covers and titles; a tap plays the entry through its row (app.dialog's history row). */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public List<History> items;
    /** The context of the list the rows are shown in. */
    public android.content.Context context;
    /** The history row the cells play their entries through. */
    public MediaStreamAdapter streams;

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new HistoryViewHolder(this, new MediaStreamAdapter.ViewHolder(streams, EpisodeAdapter.inflateCell(LayoutInflater.from(context), parent)));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.cell.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter adapter;
        /** The same adapter (its context opens the row's dialogs). */
        public final HistoryAdapter outer;
        public final MediaStreamAdapter.ViewHolder cell;

        public HistoryViewHolder(HistoryAdapter adapter, MediaStreamAdapter.ViewHolder cell) {
            super(cell.itemView);
            this.adapter = adapter;
            this.outer = adapter;
            this.cell = cell;
        }
    }
}
