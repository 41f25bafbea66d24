package app.ui.actions;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.GridSpacingDecoration;
import app.ads2.AppUtils;
import app.upcoming.UpcomingAdapter;
import app.upcoming.UpcomingFragment;

import androidx.paging.PagedListAdapter;
import androidx.paging.PagedList;

import com.obdaza.data.model.report.Report;
import com.obdaza.data.model.upcoming.Upcoming;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import java.util.List;

import responses.CommentsResponse;

import prefs.SettingsRepository;
import android.view.View;

/**
 * One Observer serves three screens. The type value picks the branch, and _this and target must be
 * the classes that branch casts to, or a ClassCastException is thrown.
 */
public final class ObserverCallback implements Observer {
  public final int type;

  public final Object _this;

  public final Object target;

  public ObserverCallback(int i, Object obj, Object obj2) {
    this.type = i;
    this._this = obj;
    this.target = obj2;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        PagedList gridItems = (PagedList) obj;
        NetworkAdapter networkAdapter = ((NetworkAdapter.NetworkViewHolder) this._this).adapter;
        // The grid has three columns, and dpToPx of 0 gives zero spacing between tiles.
        GridLayoutManager glm = new GridLayoutManager(networkAdapter.context, 3);
        ((RecyclerView) this.target).setLayoutManager(glm);
        ((RecyclerView) this.target).addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(networkAdapter.context, 0)));
        // The adapter receives the new items before it is attached to the RecyclerView.
        PagedListAdapter adapter = networkAdapter.callback;
        adapter.submitList(gridItems);
        ((RecyclerView) this.target).setAdapter(adapter);
        break;
      case 1:
        Report report = (Report) obj;
        int i = StreamingetailsActivity.DEFAULT_INDEX;
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this._this;
        streamingetailsActivity.getClass();
        // A null report leaves the dialog open and shows no toast.
        if (report != null) {
          ((Dialog) this.target).dismiss();
          Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        CommentsResponse commentsResponse = (CommentsResponse) obj;
        UpcomingFragment upcomingFragment = (UpcomingFragment) this._this;
        upcomingFragment.getClass();
        List<Upcoming> upcomingList = commentsResponse.getUpcomingList();
        SettingsRepository settingsRepository = upcomingFragment.cacheHelper;
        UpcomingAdapter upcomingAdapter = (UpcomingAdapter) this.target;
        upcomingAdapter.items = upcomingList;
        upcomingAdapter.repository = settingsRepository;
        upcomingAdapter.notifyDataSetChanged();
        // The empty view shows only when the new list has no
        // items, and the loading view is hidden in both cases.
        if (upcomingAdapter.getItemCount() == 0) {
          upcomingFragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
          upcomingFragment.binding.emptyView.setVisibility(View.GONE);
        }
        upcomingFragment.binding.loadingView.setVisibility(View.GONE);
        break;
    }
  }
}
