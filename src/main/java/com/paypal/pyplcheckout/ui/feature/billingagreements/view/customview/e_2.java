package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import app.browse.AnimeGenreSelectedListener;
import app.browse.GenresFragment;
import app.browse.NetworkSpinnerListener;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.obdaza.data.model.genres.GenresByID;
import android.view.View;

/**
 * Observer that dispatches on the tag. Tags 0 to 2 pick fixed targets, and any other tag treats
 * the target as a filter selection listener.
 */
public final class e_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    public final Object c;

    public e_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.b;
        Object obj2 = this.c;
        switch (i) {
            case 0:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) obj2, (Boolean) obj);
                return;
            case 1:
                HomeFragment.p((HomeFragment) obj2, (Boolean) obj);
                return;
            case 2:
                GenresFragment genresFragment = (GenresFragment) obj2;
                GenresByID genresByID = (GenresByID) obj;
                // For a non-empty list, the empty view is hidden before the items and selection
                // listener are set. For an empty list, the empty view is shown and the spinner keeps
                // its previous items.
                if (!genresByID.getGenreItems().isEmpty()) {
                    genresFragment.binding.emptyView.setVisibility(View.GONE);
                    genresFragment.binding.genreSpinner.setItem(genresByID.getGenreItems());
                    genresFragment.binding.genreSpinner.setOnItemSelectedListener(new AnimeGenreSelectedListener(genresFragment));
                    return;
                }
                genresFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            default:
                // Pushes the new grid items into the owner's adapter.
                NetworkSpinnerListener filterSelectionListener = (NetworkSpinnerListener) obj2;
                filterSelectionListener.fragment.adapter.submitList((PagedList) obj);
                return;
        }
    }
}
