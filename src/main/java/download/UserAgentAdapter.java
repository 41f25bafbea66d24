package download;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ActionClickListener4;
import work.WorkNameEntry;

/**
 * The stored user agents of the add-download dialog, one row each; tapping a row picks it
 * (ActionClickListener4 action 3 sets it on the dialog reached through callback).
 */
public class UserAgentAdapter extends RecyclerView.Adapter<UserAgentAdapter.Holder> {

    /**
     * Who receives the pick: a com.criteo.publisher.t0_2 whose c is the AddDownloadDialog (the
     * click handler reads the dialog back from it).
     */
    public interface Callback {
    }

    public final Callback callback;
    public final List<WorkNameEntry> items = new ArrayList<>();

    public UserAgentAdapter(Callback callback) {
        this.callback = callback;
    }

    public void submit(List<WorkNameEntry> entries) {
        items.clear();
        for (WorkNameEntry entry : entries) {
            if (!entry.isDeleted) {
                items.add(entry);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WorkNameEntry entry = items.get(position);
        ((TextView) holder.itemView).setText(entry.name);
        holder.itemView.setOnClickListener(new ActionClickListener4(3, this, entry));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
