package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.paging.GridItems;

import com.applovin.impl.jv_2;
import com.applovin.impl.v00;
import com.criteo.publisher.c1_2;
import com.obdaza.data.model.genres.GenresByID;

import reactive.Observable2;

import disposables.DisposableSet;

import app.injection.AppComponent;

import observers.ConsumerPair;

import schedulers.RxSchedulers;

public class StreamingGenresViewModel extends ViewModel {
    public final AppComponent repository;
    public final DisposableSet disposables = new DisposableSet();

    public final p0_2<GenresByID> genresData = new p0_2<>();
    public final p0_2<String> errorMessage = new p0_2<>();
    public final GridItems.Config pagingConfig;

    public StreamingGenresViewModel(AppComponent repository) {
        // Pages hold 12 items, prefetching starts 12 items from the edge, and the first load asks
        // for 12, which is exactly one page. Placeholders are turned off.
        GridItems.Config.Builder builder = new GridItems.Config.Builder();
        builder.enablePlaceholders = false;
        builder.setPageSize(12);
        builder.prefetchDistance = 12;
        builder.initialLoadSizeHint = 12;
        this.pagingConfig = builder.build();
        this.repository = repository;
    }

    /**
     * Fetches genres in the language from stored settings and publishes them to genresData.
     */
    public final void loadGenres()
    {
        final String language = repository.omdbRepository.getSettings().language;
        final Observable2<GenresByID> obs = jv_2.c(repository.api.getGenres(language)
                .subscribeOn(RxSchedulers.IO));
        final ConsumerPair observer = new ConsumerPair<>(new c1_2(genresData, 4), new v00(this));
        obs.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
