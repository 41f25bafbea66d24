/*
 * Observer that routes each LiveData value by dispatch number: to static handlers on the currency
 * conversion and top banner views, to a genres fragment adapter as a paged list, or to a movie
 * details screen as article state.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import data.credits.ArticleState;
import app.browse.GenresSpinnerListener;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class q_2 implements Observer {
    public final int b;
    public final Object c;

    public q_2(Object target, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Dispatch 0, 1 and 2 have their own cases; every other number is taken as article state
        // for a MovieDetailsActivity.
        switch (this.b) {
            case 0:
                PayPalCurrencyConversionView.i((PayPalCurrencyConversionView) this.c, (CurrencyConversionType) value);
                return;
            case 1:
                PayPalTopBannerView.e((PayPalTopBannerView) this.c, (Boolean) value);
                return;
            case 2:
                ((GenresSpinnerListener) this.c).fragment.adapter.submitList((PagedList) value);
                return;
            default:
                ArticleState articleState = (ArticleState) value;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                // Items are set on the adapter before the adapter is attached to the recycler
                // view, so the view first binds with the new items.
                movieDetailsActivity.articleAdapter.setItems(articleState.getItems());
                movieDetailsActivity.binding.articlesRecyclerView.setAdapter(movieDetailsActivity.articleAdapter);
                return;
        }
    }
}
