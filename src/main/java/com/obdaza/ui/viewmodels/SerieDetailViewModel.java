package com.obdaza.ui.viewmodels;

import app.ui.ListenerDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.callbacks.CallbackDispatcher;

import com.applovin.impl.jv_2;
import com.applovin.impl.n00;
import com.criteo.publisher.o0_2;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;
import com.obdaza.data.model.report.Report;

import reactive.Observable2;

import disposables.DisposableSet;

import app.injection.AppComponent;

import observers.ConsumerPair;

import observers.DisposableHandle;

import completables.ActionCompletable;

import responses.CommentsResponse;

import articles.ArticleState;

import logging.Logger;

import prefs.SettingsRepository;

import schedulers.RxSchedulers;

/**
 * State for the series detail screen. Results land in the p0_2 fields, and every subscription goes
 * into disposables so onCleared can stop it.
 */
public class SerieDetailViewModel extends ViewModel {
    public final AppComponent repository;
    public final SettingsRepository sessionManager;
    public final DisposableSet disposables = new DisposableSet();

    public final p0_2<Media> mediaData = new p0_2<>();
    public final p0_2<ArticleState> episodesData = new p0_2<>();
    public final p0_2<Report> reportData = new p0_2<>();
    public final p0_2<CommentsResponse> favoriteStatus = new p0_2<>();
    public final p0_2<CommentsResponse> statusData;

    public SerieDetailViewModel(AppComponent repository, SettingsRepository sessionManager) {
        new p0_2<>();
        statusData = new p0_2<>();
        new p0_2<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /**
     * Loads one media item by id on the IO scheduler and publishes the result to mediaData.
     */
    public final void loadMedia(String mediaID) {
        Observable2<Media> obs = jv_2.c(repository.getMedia(mediaID)
                .subscribeOn(RxSchedulers.IO));

        ConsumerPair observer = new ConsumerPair<>(new ListenerDispatcher(mediaData, 9), new o0_2(this));
        obs.subscribe(observer);
        disposables.add(observer);
    }

    public final void removeFromWatchlist(Series series) {
        Logger.LogWriter.log("Serie Removed From Watchlist", new Object[0]);
        // Removal runs as a completable on IO. It is subscribed without callbacks, so none of the
        // p0_2 fields changes when it finishes.
        final DisposableHandle action = new ActionCompletable(new n00(this, series))
                .subscribeOn(RxSchedulers.IO)
                .subscribe();
        disposables.add(action);
    }

    /**
     * Requests the status for seriesID and publishes it to statusData; episodesData is not touched
     * here.
     */
    public final void loadSeason(int seriesID) {
        // The language is read at call time, so a later settings change only takes effect on the
        // next call.
        final String language = sessionManager.getSettings().language;
        final Observable2<CommentsResponse> obs = jv_2.c(repository.api.getSerieStatus(seriesID, language)
                .subscribeOn(RxSchedulers.IO));
        final ConsumerPair observer = new ConsumerPair<>(new CallbackDispatcher(statusData, 6), new o0_2(this));
        obs.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
