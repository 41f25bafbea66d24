package browse;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The paged adapter of a browse screen; submit shows a new page list. */
public abstract class BrowseAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {
    protected BrowseAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void submit(PagedList<T> list) {
        submitList(list);
    }
}
