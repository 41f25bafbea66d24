/*
 * Binds a loaded value to a screen, chosen by the kind fixed at construction: target is cast to
 * that screen and value to its model. Kind 2 writes an Upcoming into UpcomingTitlesActivity's
 * views, and kind 3 fills GenresSortFragment's genre spinner from a GenresByID. Any other kind
 * throws IllegalStateException when a value arrives, not when the observer is built.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import app.browse.GenresSortFragment;
import app.browse.MovieGenreSpinnerListener;

import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.data.model.upcoming.Upcoming;
import com.obdaza.ui.upcoming.UpcomingTitlesActivity;

import app.ads2.AppUtils;

/**
 * Observers by kind. 2: the upcoming title's screen shows the loaded title (poster, title, genre,
 * release date, overview). 3: the sort screen's genre list fills its genre spinner; with no genres the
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
            case 2: {
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
                Upcoming upcoming = (Upcoming) value;
                // A null Upcoming returns early, so the views keep whatever text they already had.
                if (upcoming == null) return;
                activity.binding.title.setText(upcoming.getTitle());
                activity.binding.genresText.setText(upcoming.getGenre());
                // The release date goes into the view bound as mediaTypeText.
                activity.binding.mediaTypeText.setText(upcoming.getReleaseDate());
                activity.binding.overview.setText(upcoming.getOverview());
                AppUtils.loadImage(activity, upcoming.getPosterPath(), activity.binding.posterImage);
                return;
            }
            case 3: {
                GenresSortFragment fragment = (GenresSortFragment) target;
                GenresByID genres = (GenresByID) value;
                // An empty genre list skips this branch and falls through to the empty view below.
                if (!genres.getGenreItems().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(genres.getGenreItems());
                    // The selection listener is attached only here, after the items are in place,
                    // so a selection can only come from a filled spinner.
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new MovieGenreSpinnerListener(fragment));
                    return;
                }
                // With no genres, the spinner's items and listener stay as an earlier call left
                // them; only the empty view changes.
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
