package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Intent;
import android.view.View;

import app.episode.actions.AnimeDetailsOpener;
import app.episode.actions.EpisodeDetailsController;
import app.episode.actions.MediaAdapter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

/**
 * Handles clicks for three unrelated views, with the int tag choosing the branch and two stored
 * objects giving the target and its data. Tag 0 passes the footer state and the clicked view to
 * the terms footer link's static a handler. Tag 1 fetches the anime show for an episode's media id
 * on an RxJava io thread and delivers it on the Android main thread to an AnimeDetailsOpener. Any
 * other tag opens the series details screen for a Media item.
 */
public final class g_2 implements View.OnClickListener {
    // Selects which target and handler receive the click.
    public final int b;
    public final Object c;
    /**
     * Data for the click: a footer state, a LatestEpisodes entry or a Media item, matching the tag
     * in b.
     */
    public final Object d;

    public g_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.b;
        Object obj = this.d;
        Object obj2 = this.c;
        switch (i) {
            case 0:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) obj2, (BaTermsFooterState) obj, view);
                return;
            case 1:
                EpisodeDetailsController.EpisodeDetailsHolder episodeDetailsHolder = (EpisodeDetailsController.EpisodeDetailsHolder) obj2;
                // The numeric media id is turned into a String for the API call, and the language
                // comes from the repository's current settings at click time.
                episodeDetailsHolder.controller.repository.api.getAnimeShow(String.valueOf(((LatestEpisodes) obj).getMediaId()), episodeDetailsHolder.controller.repository.settings.getSettings().language).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpener(episodeDetailsHolder));
                return;
            default:
                MediaAdapter mediaAdapter = (MediaAdapter) obj2;
                Media media = (Media) obj;
                Intent intent = new Intent(mediaAdapter.context, SerieDetailsActivity.class);
                // The Media object travels under the "movie" extra, so the opened screen must read
                // that same key.
                intent.putExtra("movie", media);
                mediaAdapter.context.startActivity(intent);
                return;
        }
    }
}
