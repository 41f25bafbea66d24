/*
 * A LiveData observer has two roles chosen by kind. Kind 0 shows a paged list as a two-column grid
 * on HomeFragment2 through carouselController. Any other kind checks an access-code reply on
 * LoginActivity, with extra holding the code that was checked. A status of match saves the code
 * and reveals the login form; any other reply shows a toast.
 */
package app.home;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppConstants;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import com.obdaza.R;
import com.obdaza.ui.login.LoginActivity;

import data.status.WatchlistResponse;

public final class SwitchingObserver implements Observer {
   public final int kind;
   public final Object target;
   public final Object extra;

   public SwitchingObserver(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      HomeFragment2 fragment;
      GridLayoutManager layoutManager;
      RecyclerView recyclerView;
      switch(kind) {
      case 0:
         androidx.paging.PagedList gridItems = (androidx.paging.PagedList)value;
         int count = HomeFragment2.adImpressionCount;
         fragment = (HomeFragment2)this.target;
         // A null emission is skipped, leaving the grid as it was.
         if (gridItems != null) {
            layoutManager = new GridLayoutManager(fragment.requireActivity(), 2);
            recyclerView = (RecyclerView)this.extra;
            recyclerView.setLayoutManager(layoutManager);
            // Existing spacing decorations are removed walking backwards so indexes stay valid
            // while deleting, and repeated emissions do not stack spacing. For example, with [A,
            // Grid, Grid], i starts at 2, removes index 2, then removes index 1, leaving [A].
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
               if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) recyclerView.removeItemDecorationAt(i);
            }
            // Two columns with 2dp spacing, converted to pixels for the current screen.
            recyclerView.addItemDecoration(new GridSpacingDecoration(2, AppUtils.dpToPx(fragment.requireActivity(), 2)));
            fragment.carouselController.submitList(gridItems);
            recyclerView.setAdapter(fragment.carouselController);
         }
         break;
      default:
         WatchlistResponse response = (WatchlistResponse)value;
         int flag = LoginActivity.DEFAULT_FLAG;
         LoginActivity activity = (LoginActivity)this.target;
         // A null response, or any status other than the exact string match, falls through to the
         // toast.
         if (response != null && response.getStatus().equals("match")) {
            // Remember the accepted code and move on to the next step
            (activity.prefsEditor = activity.prefs.edit()).putString(AppConstants.ACCESS_CODE, (String)this.extra);
            activity.prefsEditor.apply();
            // Swapping visibility hides the code entry and shows the login view in its place.
            activity.binding.accessCodeView.setVisibility(View.GONE);
            activity.binding.loginView.setVisibility(View.VISIBLE);
         } else {
            Toast.makeText(activity, R.string.access_code, Toast.LENGTH_SHORT).show();
         }
      }

   }
}
