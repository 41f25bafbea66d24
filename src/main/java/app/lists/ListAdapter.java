package app.lists;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;

import java.util.List;

/**
 * The rows of a list screen: one line of text per item, a title's name for a Media and the item's
 * own text otherwise. The observer that loads the list sets items and context, then notifies.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {
    public List items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context != null ? context : parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        String text;
        if (item instanceof Media) {
            Media media = (Media) item;
            text = media.getTitle() != null ? media.getTitle() : media.getName();
        } else {
            text = String.valueOf(item);
        }
        holder.text.setText(text);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(@NonNull TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
