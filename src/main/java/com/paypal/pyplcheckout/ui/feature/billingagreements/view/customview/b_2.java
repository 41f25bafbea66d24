package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import app.animedetails.listeners.SeasonSpinnerListener;
import data.status.WatchlistResponse;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.trailer.TrailerPreviewActivity;

/**
 * Routes LiveData changes to one of six handlers chosen by the int tag, casting the stored target
 * and the emitted value to the types that branch needs. Tags 0 and 1 and the default pass the
 * value to static handlers of the billing agreements info header, the checkout home fragment and
 * the country picker fragment. Tag 2 fills the trailer preview screen. Tag 3 submits a paged list
 * to an adapter reached through a season spinner listener. Tag 4 reacts to an expired watchlist
 * status. Because the target is held as an Object, a tag paired with the wrong target type fails
 * with a ClassCastException on the first change.
 */
public final class b_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    /**
     * Receiver of every change; its runtime class must match the branch that b selects.
     */
    public final Object c;

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalBillingAgreementsInfoHeader.c((PayPalBillingAgreementsInfoHeader) this.c, (BaInfoHeaderState) obj);
                return;
            case 1:
                HomeFragment.o((HomeFragment) this.c, (AddCardNavigation) obj);
                return;
            case 2:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.c;
                Media media = (Media) obj;
                // Same source rules as the other trailer observers: "All" resolves by id and URL,
                // "Youtube" needs a non-empty id, and otherwise an empty or null URL shows the
                // no-trailer dialog. Here the played and displayed title comes from getName.
                if (trailerPreviewActivity.settings.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.resolveAndPlayTrailer(media.getTrailerId(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.settings.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerId(), media.getName(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    DialogHelper.showNoTrailerDialog(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getName(), media.getBackdropPath(), false);
                }
                trailerPreviewActivity.loadImage(media.getPosterPath());
                String name = media.getName();
                trailerPreviewActivity.binding.title.setText(name);
                trailerPreviewActivity.showGenres(media.getGenres());
                String overview = media.getOverview();
                trailerPreviewActivity.binding.overview.setText(overview);
                AppUtils.setupHeader(trailerPreviewActivity, trailerPreviewActivity.binding.header, null);
                AppUtils.setupFooter(trailerPreviewActivity, trailerPreviewActivity.binding.footer);
                trailerPreviewActivity.showMediaType(media);
                return;
            // The adapter is reached through the listener's activity, so that activity's
            // adapterItems must already exist when the first page is emitted.
            case 3:
                ((SeasonSpinnerListener) this.c).activity.adapterItems.submitItems((PagedList) obj);
                return;
            case 4:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.c;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                // Only an "expired" status triggers a refresh. Each such response replaces the
                // refresh-result observer, built here with tag 2.
                if (watchlistResponse.getStatus().equals("expired")) {
                    homeFragment2.loginViewModel.refresh();
                    // removeObservers with the activity as owner drops every refreshResult
                    // observer bound to that activity, not only the one added by an earlier
                    // expired response.
                    homeFragment2.loginViewModel.refreshResult.removeObservers(homeFragment2.requireActivity());
                    homeFragment2.loginViewModel.refreshResult.observe(homeFragment2.requireActivity(),
                            new app.ui.listeners.LiveDataObserver(homeFragment2, 1));
                    return;
                }
                return;
            // Any tag above 4, not only 5, reaches the country picker handler.
            default:
                PYPLCountryPickerFragment.m((PYPLCountryPickerFragment) this.c, (CountryPickerEvent) obj);
                return;
        }
    }
}
