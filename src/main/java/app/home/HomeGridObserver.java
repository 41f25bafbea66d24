/*
 * Shows a paged list of items in a two-column grid on the RecyclerView passed in. Each non-null
 * emission resets the layout manager and spacing, submits the list to the fragment's carousel
 * adapter, and attaches that adapter. A null emission leaves the list unchanged.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import androidx.paging.PagedList;

public final class HomeGridObserver implements Observer {
    public final RecyclerView recyclerView;
    public final HomeFragment2 fragment;

    public HomeGridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object data) {
        PagedList gridItems = (PagedList) data;
        HomeFragment2 homeFragment = this.fragment;

        // Update adapter with new items
        if (gridItems != null) {
            // Configure grid layout
            GridLayoutManager layoutManager = new GridLayoutManager(
                    homeFragment.requireActivity(), 2
            );
            this.recyclerView.setLayoutManager(layoutManager);

            // Add spacing decoration
            int spacing = AppUtils.getItemSpacing(homeFragment.requireActivity(), 2);
            // Earlier GridSpacingDecoration instances are removed first, so repeated emissions do
            // not add up their spacing. The loop runs backward so removals do not shift indices
            // still to be visited.
            for (int i = this.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (this.recyclerView.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
                    this.recyclerView.removeItemDecorationAt(i);
                }
            }
            this.recyclerView.addItemDecoration(
                    new GridSpacingDecoration(2, spacing)
            );

            // Update adapter
            homeFragment.carouselController.submitList(gridItems);
            this.recyclerView.setAdapter(homeFragment.carouselController);
        }
    }
}
