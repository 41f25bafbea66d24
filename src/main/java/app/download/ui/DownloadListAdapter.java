/*
 * Holds its own copy of the rows and a set of selected rows. submitList replaces the rows and
 * prunes the selection. toggleSelection and clearSelection change the selection and report its
 * size. onBindViewHolder derives each row's text, progress, activated state and listeners from
 * that shared state, and every change redraws the whole list with notifyDataSetChanged.
 */
package app.download.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.selection.MutableSelection;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the download manager's list: title, state and progress of each download; a tap goes to
 * the ClickListener, the row menu (delete) to the ItemMenuListener. A long press selects rows
 * (several at once); while some are selected a tap toggles a row, and the SelectionListener hears
 * how many are selected.
 */
public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.ViewHolder> {

    public interface ClickListener {
        void onItemClicked(@NonNull DownloadItem item);
    }

    public interface ItemMenuListener {
        void onItemMenuClick(int menuId, @NonNull DownloadItem item);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    /**
     * Replaced wholesale by submitList; the positions given to onBindViewHolder index into it.
     */
    public final List<DownloadItem> items = new ArrayList<>();
    public final ClickListener clickListener;
    public final ItemMenuListener menuListener;
    /**
     * Insertion-ordered, so collectSelected yields rows in the order they were picked. Membership
     * relies on DownloadItem's equals and hashCode.
     */
    public final Set<DownloadItem> selectedItems = new LinkedHashSet<>();
    /**
     * Optional and set after construction; while it is null, selection changes go unreported.
     */
    public SelectionListener selectionListener;

    public DownloadListAdapter(ClickListener clickListener, ItemMenuListener menuListener) {
        this.clickListener = clickListener;
        this.menuListener = menuListener;
    }

    public void submitList(List<DownloadItem> list) {
        items.clear();
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list object don't reach it.
        items.addAll(list);
        // Rows that left the list can no longer be selected.
        if (selectedItems.retainAll(list)) {
            // The listener fires only when pruning actually removed something. For example, two
            // selected rows of which one disappeared report a count of 1.
            notifySelectionChanged();
        }
        notifyDataSetChanged();
    }

    /** Copies the selected rows into {@code selection}, in the order they were selected. */
    public void collectSelected(@NonNull MutableSelection<? super DownloadItem> selection) {
        for (DownloadItem item : selectedItems) {
            selection.add(item);
        }
    }

    public void toggleSelection(@NonNull DownloadItem item) {
        // remove returns false when the row wasn't selected, so one call both selects and
        // deselects.
        if (!selectedItems.remove(item)) {
            selectedItems.add(item);
        }
        // The whole list is redrawn so every row's activated state matches the set before the new
        // count is reported.
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void clearSelection() {
        // Clearing an empty selection does nothing, so there is no redraw and no callback with 0.
        if (!selectedItems.isEmpty()) {
            selectedItems.clear();
            notifyDataSetChanged();
            notifySelectionChanged();
        }
    }

    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedItems.size());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        DownloadInfo info = item.downloadInfo;
        holder.title.setText(info.mediaName != null ? info.mediaName : info.fileName);
        // Progress is a whole percent: 250 of 1000 bytes gives 25. An unknown or zero total gives
        // 0 instead of dividing by zero.
        int percent = info.totalBytes > 0 ? (int) (info.curBytes * 100 / info.totalBytes) : 0;
        // A finished download always shows a full bar, whatever the byte counts say.
        holder.progress.setProgress(info.statusCode == DownloadInfo.STATUS_SUCCESS ? 100 : percent);
        String status;
        switch (info.statusCode) {
            case DownloadInfo.STATUS_SUCCESS:
                status = holder.itemView.getContext().getString(R.string.download_status_finished);
                break;
            case DownloadInfo.STATUS_RUNNING:
                status = holder.itemView.getContext().getString(R.string.download_status_running, percent);
                break;
            case DownloadInfo.STATUS_PAUSED:
                status = holder.itemView.getContext().getString(R.string.download_status_paused);
                break;
            case DownloadInfo.STATUS_ERROR:
                // String.valueOf turns a null message into the text "null" instead of failing.
                status = holder.itemView.getContext().getString(R.string.download_status_error, String.valueOf(info.statusMsg));
                break;
            default:
                // Any code not listed above reads as pending.
                status = holder.itemView.getContext().getString(R.string.download_status_pending);
                break;
        }
        holder.status.setText(status);
        // Activated marks selected rows; rebinding after each selection change keeps it current.
        holder.itemView.setActivated(selectedItems.contains(item));
        holder.itemView.setOnClickListener(v -> {
            // Once anything is selected, taps extend or shrink the selection instead of opening
            // the item.
            if (!selectedItems.isEmpty()) {
                toggleSelection(item);
            } else if (clickListener != null) {
                clickListener.onItemClicked(item);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so no ordinary click follows it.
            toggleSelection(item);
            return true;
        });
        holder.menu.setOnClickListener(v -> {
            // A new popup is built on every tap of the menu button, and its choice goes to
            // menuListener together with this row's item.
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.download_item_popup);
            popup.setOnMenuItemClickListener(menuItem -> {
                if (menuListener != null) {
                    menuListener.onItemMenuClick(menuItem.getItemId(), item);
                }
                return true;
            });
            popup.show();
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView status;
        public final ProgressBar progress;
        public final ImageButton menu;

        /**
         * Looks up the four views once per inflated row, so binding doesn't search the layout
         * again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.download_title);
            status = itemView.findViewById(R.id.download_status);
            progress = itemView.findViewById(R.id.download_progress);
            menu = itemView.findViewById(R.id.download_menu);
        }
    }
}
