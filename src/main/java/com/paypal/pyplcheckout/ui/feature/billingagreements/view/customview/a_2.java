package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import data.status.WatchlistResponse;
import app.home.HomeFragment2;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import app.ui.listeners.LiveDataObserver;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.trailer.TrailerPreviewActivity;

/**
 * Adapts a single LiveData Observer to three unrelated targets: the int given to the constructor
 * picks the branch in onChanged, and the stored Object is cast to the type that branch expects.
 * Tag 0 forwards a Boolean to the billing agreements info header's static b handler. Tag 1 fills
 * the trailer preview screen from a Media value. Any other tag handles a WatchlistResponse for the
 * second home fragment. A tag paired with the wrong target only fails, with a ClassCastException,
 * when the first value arrives.
 */
public final class a_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    /**
     * Receiver of every change; its runtime class must match the branch that b selects.
     */
    public final Object c;

    /**
     * The target comes first and the tag second; g_2 takes the tag first.
     */
    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) this.c, (Boolean) obj);
                return;
            case 1:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.c;
                Media media = (Media) obj;
                // The trailer source setting picks the playback path. "All" passes both id and URL
                // to resolveAndPlayTrailer. "Youtube" plays by id only when the id is non-null and
                // non-empty; for example, "Youtube" with an empty id falls through to the URL
                // checks. After that, a null or empty URL shows the no-trailer dialog and any
                // other URL plays directly.
                if (trailerPreviewActivity.settings.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.resolveAndPlayTrailer(media.getTrailerId(), media.getName(), media.getBackdropPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.settings.getSettings().getTrailerSource().equals("Youtube") && media.getTrailerId() != null && !media.getTrailerId().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getTrailerId(), media.getTitle(), media.getBackdropPath(), true);
                } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    DialogHelper.showNoTrailerDialog(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getBackdropPath(), false);
                }
                // Poster, title, genres, overview, header and footer are filled after every
                // playback path, including the one that shows the no-trailer dialog.
                trailerPreviewActivity.loadImage(media.getPosterPath());
                String title = media.getTitle();
                trailerPreviewActivity.binding.title.setText(title);
                trailerPreviewActivity.showGenres(media.getGenres());
                String overview = media.getOverview();
                trailerPreviewActivity.binding.overview.setText(overview);
                AppUtils.setupHeader(trailerPreviewActivity, trailerPreviewActivity.binding.header, null);
                AppUtils.setupFooter(trailerPreviewActivity, trailerPreviewActivity.binding.footer);
                trailerPreviewActivity.showMediaType(media);
                return;
            // Every tag other than 0 and 1 lands here, so the target must be a HomeFragment2.
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.c;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                // Only an "expired" status starts a refresh, and any other status is ignored. Each
                // expired response replaces the activity-owned observer on the refresh result with
                // a new one.
                if (watchlistResponse.getStatus().equals("expired")) {
                    homeFragment2.loginViewModel.refresh();
                    homeFragment2.loginViewModel.refreshResult.removeObservers(homeFragment2.requireActivity());
                    homeFragment2.loginViewModel.refreshResult.observe(homeFragment2.requireActivity(), new LiveDataObserver(homeFragment2, 1));
                    return;
                }
                return;
        }
    }
}
