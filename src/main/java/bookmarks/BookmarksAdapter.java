/*
 * Shows BrowserBookmarkItem rows as plain TextViews; submit replaces the whole list and redraws
 * it.
 */
package bookmarks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.ArrayList;
import java.util.List;

/** The browser's bookmarks, one row each (name and url). */
public final class BookmarksAdapter extends RecyclerView.Adapter<BookmarksAdapter.ViewHolder> {
    /**
     * Final and never null: submit refills it instead of swapping the reference, so getItemCount
     * needs no null check.
     */
    public final List<BrowserBookmarkItem> items = new ArrayList<>();

    public void submit(List<BrowserBookmarkItem> bookmarks) {
        // Clearing and then copying makes the adapter own its list, so later changes to the
        // caller's list are not seen until the next submit. notifyDataSetChanged rebinds every row
        // without item animations.
        items.clear();
        items.addAll(bookmarks);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BrowserBookmarkItem item = items.get(position);
        // Name and url share one TextView on two lines; a bookmark named Docs shows "Docs" with
        // its url on the line below.
        holder.text.setText(item.name + "\n" + item.url);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One bookmark's row. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(@NonNull TextView itemView) {
            super(itemView);
            this.text = itemView;
        }
    }
}
