package com.obdaza.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

/**
 * Shows results for query, or the no-results state.
 */
public final class SearchResultsObserver implements Observer {
    public final StreamingGenreSelectedListener callback;
    public final String query;

    public SearchResultsObserver(StreamingGenreSelectedListener callback, String query) {
        this.callback = callback;
        this.query = query;
    }

    @Override
    public final void onChanged(Object o) {
        PagedList gridItems = (PagedList) o;
        StreamingFragment streamingFragment = callback.getFragment();

        // Only null counts as no results; an empty list takes this branch and hides the empty
        // views.
        if (gridItems != null) {
            streamingFragment.adapter.submitList(gridItems);
            // The adapter is set again on every change.
            streamingFragment.binding.recyclerView.setAdapter(streamingFragment.adapter);
            streamingFragment.binding.noResultsView.setVisibility(View.GONE);
            streamingFragment.binding.emptyLayout.setVisibility(View.GONE);
            streamingFragment.binding.noResultsText.setVisibility(View.GONE);
            streamingFragment.binding.emptyLayout.setVisibility(View.GONE);
            streamingFragment.binding.noResultsText.setVisibility(View.GONE);
        } else {
            streamingFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
            streamingFragment.binding.noResultsText.setVisibility(View.VISIBLE);
            // Example: query "abc" shows "No Results found for abc".
            streamingFragment.binding.noResultsText.setText("No Results found for " + query);
            streamingFragment.binding.noResultsView.setVisibility(View.VISIBLE);
        }
    }
}
