/*
 * Observer for the genre list. When the genres arrive non-empty, it shows the recycler, fills the
 * spinner, selects the first genre and attaches StreamingGenreSelectedListener. An empty list
 * instead shows the empty layout and hides the filter bar.
 */
package com.obdaza.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obdaza.data.model.genres.GenresByID;

public final class StreamingGenresObserver implements Observer {
    public final StreamingFragment fragment;

    public StreamingGenresObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        GenresByID genresByID = (GenresByID) o;
        // Only an empty genre list takes the else branch. A null GenresByID or a null list throws
        // NullPointerException here.
        if (!genresByID.getGenres().isEmpty()) {
          fragment.binding.recyclerView.setVisibility(View.VISIBLE);
          fragment.binding.spinner.setItem(genresByID.getGenres());
          // Selection is set before the listener is attached.
          fragment.binding.spinner.setSelection(0);
          fragment.binding.spinner.setOnItemSelectedListener(new StreamingGenreSelectedListener(fragment));
        } else {
          fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
          fragment.binding.filterLayout.setVisibility(View.GONE);
        }
    }
}
