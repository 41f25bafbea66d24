/*
 * Lists plain strings, one TextView per row made in code. The adapter has one view type and no
 * click handling.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The names of the servers of the playing media, one row each.
 */
public final class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.LabelViewHolder> {
    /**
     * Callers change this list in place. The adapter does not notify itself, so rows refresh only
     * after the caller calls a notify method.
     */
    public final List<String> items = new ArrayList<>();

    public static final class LabelViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public LabelViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is a bare TextView with no layout inflated, and viewType is ignored because
        // there is only one type.
        return new LabelViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        holder.label.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
