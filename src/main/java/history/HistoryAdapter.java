package history;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.History;

import java.util.List;

import adapters.MediaActions;

/** The watch history as posters and titles; a tap opens the title's details. */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public List<History> items;
    /** The context of the list the rows are shown in. */
    public android.content.Context context;

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new HistoryViewHolder(this, MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        History history = items.get(position);
        MediaActions.bindCell(holder.itemView, history.getTitle(), history.getPosterPath());
        holder.itemView.setOnClickListener(v -> MediaActions.openDetails(v.getContext(), history));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter adapter;
        /** The same adapter (its context opens the row's dialogs). */
        public final HistoryAdapter outer;

        public HistoryViewHolder(HistoryAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.outer = adapter;
        }
    }
}
