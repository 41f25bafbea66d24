package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import app.browse.GenresSortFragment;
import app.browse.MovieGenreSpinnerListener;

import com.obdaza.data.model.genres.GenresByID;

/**
 * Observers by kind. 3: the sort screen's genre list fills its genre spinner; with no genres the
 * empty view shows and the spinner keeps its items.
 */
public final class c_2 implements Observer<Object> {

    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                GenresSortFragment fragment = (GenresSortFragment) target;
                GenresByID genres = (GenresByID) value;
                if (!genres.getGenreItems().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(genres.getGenreItems());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new MovieGenreSpinnerListener(fragment));
                    return;
                }
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
