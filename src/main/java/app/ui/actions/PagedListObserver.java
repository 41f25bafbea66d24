package app.ui.actions;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.browse.MediaAdapter;

/**
 * Shows a paged list in a dialog's grid, by kind. 0: the titles of the network whose tile was
 * tapped (target is its NetworkViewHolder), three columns without spacing; a null list is skipped.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PagedListObserver implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final RecyclerView recyclerView;

    public PagedListObserver(int kind, Object target, RecyclerView recyclerView) {
        this.kind = kind;
        this.target = target;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(Object value) {
        PagedList items = (PagedList) value;
        if (items == null) {
            return;
        }
        NetworkAdapter networkAdapter = ((NetworkAdapter.NetworkViewHolder) target).adapter;
        Activity activity = (Activity) networkAdapter.context;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(activity, 0)));
        MediaAdapter mediaAdapter = new MediaAdapter(activity.getApplication(), networkAdapter.imageLoader.settingsRepository);
        mediaAdapter.submitList(items);
        recyclerView.setAdapter(mediaAdapter);
    }
}
