package com.obdaza.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

/**
 * Shows results for query, or the no-results state. A list arrives before its first page loads
 * (the page request runs on its own), so an empty list is still handed to the adapter; the
 * no-results state follows when the first page itself comes back empty (onZeroItemsLoaded, as the
 * list's boundary callback).
 */
public final class SearchResultsObserver extends PagedList.BoundaryCallback<Object> implements Observer {
    public final StreamingGenreSelectedListener callback;
    public final String query;
    private PagedList shown;

    public SearchResultsObserver(StreamingGenreSelectedListener callback, String query) {
        this.callback = callback;
        this.query = query;
    }

    @Override
    public final void onChanged(Object o) {
        PagedList gridItems = (PagedList) o;
        StreamingFragment streamingFragment = callback.getFragment();

        // Only null counts as no results here; an empty list may still be loading its first page.
        if (gridItems != null) {
            shown = gridItems;
            streamingFragment.adapter.submitList(gridItems);
            // The adapter is set again on every change.
            streamingFragment.binding.recyclerView.setAdapter(streamingFragment.adapter);
            streamingFragment.binding.noResultsView.setVisibility(View.GONE);
            streamingFragment.binding.emptyLayout.setVisibility(View.GONE);
            streamingFragment.binding.noResultsText.setVisibility(View.GONE);
            streamingFragment.binding.emptyLayout.setVisibility(View.GONE);
            streamingFragment.binding.noResultsText.setVisibility(View.GONE);
        } else {
            showNoResults();
        }
    }

    /**
     * The first page of the list this observer shows came back empty. The list is checked against
     * the screen's current results, not the adapter's list, which changes only after its diff.
     */
    @Override
    public void onZeroItemsLoaded() {
        androidx.lifecycle.LiveData<?> current = callback.getFragment().getGenreResults();
        if (shown != null && current != null && shown == current.getValue()) {
            showNoResults();
        }
    }

    private void showNoResults() {
        StreamingFragment streamingFragment = callback.getFragment();
        streamingFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
        streamingFragment.binding.noResultsText.setVisibility(View.VISIBLE);
        // Example: query "abc" shows "No Results found for abc".
        streamingFragment.binding.noResultsText.setText("No Results found for " + query);
        streamingFragment.binding.noResultsView.setVisibility(View.VISIBLE);
    }
}
