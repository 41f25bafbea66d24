/*
 * Delivers LiveData values by mode: 0 passes a Boolean to expanded cart details, 1 submits a paged
 * list to an episode adapter, and any other mode submits the list to a genre fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.MovieGenreSpinnerListener;

import app.animedetails.listeners.EpisodeAdapter;

import androidx.paging.PagedList;

public final class v_2 implements Observer {
    public final int b;
    public final Object c;

    public v_2(Object o, int i) {
        b = i;
        c = o;
    }

    @Override
    public final void onChanged(Object o) {
        switch (b) {
            case 0:
                PayPalExpandedCartDetails.c((PayPalExpandedCartDetails) this.c, (Boolean) o);
                return;
            case 1:
                {
                    PagedList items = (PagedList) o;
                    // A null list is skipped, so submitItems only ever receives a real list.
                    if (items != null) {
                        ((EpisodeAdapter) this.c).submitItems(items);
                    }
                    return;
                }
            default:
                {
                    PagedList items = (PagedList) o;
                    MovieGenreSpinnerListener listener = (MovieGenreSpinnerListener) this.c;
                    if (items != null) {
                        listener.fragment.adapter.submitList(items);
                    } else {
                        // With a null list the listener is only dereferenced, and the adapter
                        // keeps whatever list it already had.
                        listener.getClass();
                    }
                    return;
                }
        }
    }
}
