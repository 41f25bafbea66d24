/*
 * Fetches suggested content for the query held in the stored settings and publishes it to
 * searchResults. search() reads the query, runs the request on the io scheduler, delivers on the
 * Android main thread, and keeps the subscription in disposables so onCleared cancels any request
 * still running.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.sw_2;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.injection.AppComponent;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import responses.CommentsResponse;

import timber.log.Timber;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchViewModel extends ViewModel {
    public final MutableLiveData<CommentsResponse> searchResults;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AppComponent repository;
    /** The same repository, under the name the search query function reads its backend from. */
    public final AppComponent mediaRepository;

    public SearchViewModel(AppComponent repository) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.searchResults = new MutableLiveData<>();
    }

    public final void search() {
        // The query comes from the stored settings, not from a parameter, so callers change what
        // is searched by updating those settings first.
        String query = repository.omdbRepository.getSettings().getQuery();
        Observable<CommentsResponse> obs = repository.api.getSuggestedContent(query)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // Each result is posted to searchResults; errors go to sw_2, and the completion and
        // subscription hooks do nothing.
        LambdaObserver observer = new LambdaObserver<>((Consumer<CommentsResponse>) searchResults::postValue, new sw_2(this, 3), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        obs.subscribe(observer);
        disposables.add(observer);
    }

    /** Loads the suggested titles the search screen shows before any query (into searchResults). */
    public final void loadData() {
        // Calls search() directly, so it fetches for whatever query the settings hold right now.
        search();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Timber.i("SearchViewModel Cleared", new Object[0]);
        disposables.dispose();
    }
}
