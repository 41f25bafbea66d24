/*
 * A LiveData observer waits for a paged list, then lays out the given RecyclerView as a
 * three-column grid and shows the list through the supplied GridItemsAdapter.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.paging.GridItemsAdapter;

public final class GridAdapterObserver implements Observer {
   public final HomeFragment2 fragment;
   public final RecyclerView recyclerView;
   public final GridItemsAdapter adapter;

   public GridAdapterObserver(HomeFragment2 fragment, RecyclerView recyclerView, GridItemsAdapter adapter) {
      this.fragment = fragment;
      this.recyclerView = recyclerView;
      this.adapter = adapter;
   }

   @Override
   public final void onChanged(Object value) {
      androidx.paging.PagedList gridItems = (androidx.paging.PagedList)value;
      int spanCount = 3;
      // A null emission is skipped and the grid is left as it was.
      if (gridItems != null) {
         GridLayoutManager layoutManager = new GridLayoutManager(this.fragment.requireActivity(), spanCount);
         this.recyclerView.setLayoutManager(layoutManager);
         // The spacing is dpToPx of 0, so the decoration is built for three columns with no gap.
         this.recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
         this.adapter.submitList(gridItems);
         // submitList runs before setAdapter, so the adapter already holds the page when it is
         // attached.
         this.recyclerView.setAdapter(this.adapter);
      }

   }
}
