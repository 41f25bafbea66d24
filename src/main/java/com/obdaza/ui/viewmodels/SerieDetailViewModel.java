/*
 * Serves a series detail screen: loads one media item into mediaData, loads a season's comments
 * into statusData, and removes a series from the watchlist in the background. Every request
 * subscribes on the io scheduler and its disposable goes into disposables, which onCleared
 * disposes, so results stop arriving once the view model is cleared. Network results are delivered
 * on the Android main thread.
 */
package com.obdaza.ui.viewmodels;

import app.ui.ListenerDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.CallbackDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.n00;
import reactive.RequestLogger;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;
import com.obdaza.data.model.report.Report;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.injection.AppComponent;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import responses.CommentsResponse;

import data.credits.ArticleState;

import timber.log.Timber;

import prefs.SettingsRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SerieDetailViewModel extends ViewModel {
    public final AppComponent repository;
    public final SettingsRepository sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> mediaData = new MutableLiveData<>();
    public final MutableLiveData<ArticleState> episodesData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    public final MutableLiveData<model.MediaListResponse> favoriteStatus = new MutableLiveData<>();
    /**
     * Receives loadSeason's response; assigned in the constructor rather than at its declaration
     * like the other LiveData.
     */
    public final MutableLiveData<CommentsResponse> statusData;

    public SerieDetailViewModel(AppComponent repository, SettingsRepository sessionManager) {
        new MutableLiveData<>();
        statusData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    public final void loadMedia(String mediaID) {
        Observable<Media> obs = repository.getMedia(mediaID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Each media item goes to mediaData through ListenerDispatcher; errors go to a
        // RequestLogger bound to this view model.
        LambdaObserver observer = new LambdaObserver<>(new ListenerDispatcher(mediaData, 9), new RequestLogger(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        obs.subscribe(observer);
        disposables.add(observer);
    }

    public final void removeFromWatchlist(Series series) {
        Timber.i("Serie Removed From Watchlist", new Object[0]);
        // The action runs on an io thread with no result delivered back; adding its disposable
        // lets onCleared stop it if it has not yet started.
        final Disposable action = new CompletableFromAction(new n00(this, series))
                .subscribeOn(Schedulers.io())
                .subscribe();
        disposables.add(action);
    }

    public final void loadSeason(int seriesID) {
        // The season request uses the language stored in the session settings at call time.
        final String language = sessionManager.getSettings().language;
        final Observable<CommentsResponse> obs = repository.api.getSeriesDetailComments(seriesID, language)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Responses go to statusData through CallbackDispatcher; errors get the same RequestLogger
        // handling as loadMedia.
        final LambdaObserver observer = new LambdaObserver<>(new CallbackDispatcher(statusData, 6), new RequestLogger(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        obs.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here cancels any pending loadMedia, loadSeason or watchlist removal.
        disposables.dispose();
    }
}
