/*
 * Does one of two jobs, chosen by kind. Kind 0 takes a paged list for a network row. It gives the
 * target RecyclerView a three-column grid, submits the list to the owning NetworksAdapter's
 * MediaAdapter, and sets that adapter on the RecyclerView. Any other kind takes a report result;
 * when it is non-null, it closes the target dialog and shows a report-sent toast using the
 * MovieDetailsActivity owner.
 */
package app.browse;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import androidx.paging.PagedList;

import com.obdaza.R;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class ConfigurableObserver implements Observer {
    /**
     * 0 selects the network-list branch and every other value the report branch. owner and target
     * must fit the branch: a NetworkViewHolder and a RecyclerView for 0, otherwise a
     * MovieDetailsActivity and a Dialog.
     */
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback target;

    public ConfigurableObserver(Object owner, KeyEvent.Callback target,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Object target1;
        switch(kind) {
            case 0: 
                PagedList data = (PagedList) value;
                Context context = ((NetworksAdapter.NetworkViewHolder) owner).getAdapter().context;
                GridLayoutManager manager = new GridLayoutManager(context,3);
                target1 = target;
                ((RecyclerView) target1).setLayoutManager(manager);
                ((RecyclerView) target1).addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(((NetworksAdapter.NetworkViewHolder) owner).getAdapter().context,0)));
                ((NetworksAdapter.NetworkViewHolder) owner).getAdapter().viewModel.submitList(data);
                RecyclerView rv = (RecyclerView) target1;
                rv.setAdapter(((NetworksAdapter.NetworkViewHolder) owner).getAdapter().viewModel);
                break;
            default: 
                Report report = (Report) value;
                target1 = owner;
                // A null report leaves the dialog open and shows no toast.
                if (report != null) {
                    ((Dialog) target).dismiss();
                    AppUtils.showToast(((MovieDetailsActivity) target1).getApplicationContext(),
                            ((MovieDetailsActivity) target1).getString(R.string.report_sent));
                }
        }
    }
}
