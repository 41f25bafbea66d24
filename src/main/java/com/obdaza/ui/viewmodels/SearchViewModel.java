package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.callbacks.CallbackDispatcher;

import com.applovin.impl.jv_2;
import com.applovin.impl.sw_2;

import reactive.Observable2;

import disposables.DisposableSet;

import app.injection.AppComponent;

import observers.ConsumerPair;

import responses.CommentsResponse;

import logging.Logger;

import schedulers.RxSchedulers;

/**
 * Publishes search responses through searchResults. Every request is tracked in disposables so it
 * stops when the view model is cleared.
 */
public class SearchViewModel extends ViewModel {
    public final p0_2<CommentsResponse> searchResults;
    public final DisposableSet disposables = new DisposableSet();
    public final AppComponent repository;

    public SearchViewModel(AppComponent repository) {
        this.repository = repository;
        this.searchResults = new p0_2<>();
    }

    public final void search() {
        // The query is read from stored settings when the call is made, so it reflects whatever
        // was saved last, not a parameter.
        String query = repository.omdbRepository.getSettings().getQuery();
        // Each call starts a new request on the IO scheduler. Earlier requests are not cancelled
        // and keep running until onCleared.
        Observable2<CommentsResponse> obs = jv_2.c(repository.api.search(query)
                .subscribeOn(RxSchedulers.IO));

        ConsumerPair observer = new ConsumerPair<>(new CallbackDispatcher(searchResults, 6), new sw_2(this, 3));
        obs.subscribe(observer);
        // Registering the observer lets onCleared cancel a request that has not finished yet.
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        Logger.LogWriter.log("SearchViewModel Cleared", new Object[0]);
        disposables.dispose();
    }
}
