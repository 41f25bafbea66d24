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

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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

        public HistoryViewHolder(HistoryAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
