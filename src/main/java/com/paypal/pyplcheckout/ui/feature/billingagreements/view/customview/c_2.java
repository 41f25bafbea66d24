package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import app.animedetails.listeners.CommentSubmitCallback;
import responses.CommentsResponse;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.trailer.TrailerPreviewActivity;

/**
 * Dispatches LiveData changes to one of three handlers selected by the int tag from the
 * constructor. Tag 0 passes a contingency events model to the billing agreements info header's
 * static f handler. Tag 1 fills the trailer preview screen from a Media value. Any other tag hands
 * the comments of a CommentsResponse to the anime details activity's pending request.
 */
public final class c_2 implements Observer {
    // Selects which target and handler receive the change.
    public final int b;
    /**
     * Receiver of every change; it is cast according to b, so the pairing must match.
     */
    public final Object c;

    public c_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.b) {
            case 0:
                PayPalBillingAgreementsInfoHeader.f((PayPalBillingAgreementsInfoHeader) this.c, (ContingencyEventsModel) obj);
                return;
            case 1:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.c;
                Media media = (Media) obj;
                // "All" resolves playback from both id and URL. "Youtube" plays by id only when
                // the id is non-empty. Otherwise a missing URL shows the no-trailer dialog, and a
                // present URL plays directly. The screen fields are filled afterward in every
                // case.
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
            // Every tag other than 0 and 1 lands here, so the target must be a
            // CommentSubmitCallback whose activity field is already set.
            default:
                CommentsResponse commentsResponse = (CommentsResponse) obj;
                AnimeDetailsActivity animeDetailsActivity = ((CommentSubmitCallback) this.c).activity;
                animeDetailsActivity.pendingRequest.setComments(commentsResponse.getComments(), animeDetailsActivity, animeDetailsActivity.adConfig, animeDetailsActivity.historyRepository);
                return;
        }
    }
}
