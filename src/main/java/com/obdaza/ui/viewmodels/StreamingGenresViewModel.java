/*
 * Loads the category list in the stored language into genresData and holds the paging settings for
 * genre lists. loadGenres runs the request on the io scheduler, delivers on the Android main
 * thread, and adds its disposable to disposables, which onCleared disposes.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.PagedList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.v00;
import com.criteo.publisher.c1_2;
import com.obdaza.data.model.genres.GenresByID;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.injection.AppComponent;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class StreamingGenresViewModel extends ViewModel {
    public final AppComponent repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genresData = new MutableLiveData<>();
    /** genresData, under the name the screen's reload click observes. */
    public final MutableLiveData<GenresByID> genres = genresData;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final PagedList.Config pagingConfig;

    public StreamingGenresViewModel(AppComponent repository) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Without placeholders, paged lists hold only loaded items, so their size grows as pages
        // arrive.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        // With all sizes at 12, the first load asks for about 12 items rather than the builder's
        // default of three pages, and the next page loads once reading comes within 12 items of
        // the end.
        builder.setInitialLoadSizeHint(12);
        this.pagingConfig = builder.build();
        this.repository = repository;
    }

    /** The paging config (pagingConfig), under the name the pager factories read. */
    public final PagedList.Config getConfig() {
        return pagingConfig;
    }

    public final void loadGenres()
    {
        final String language = repository.omdbRepository.getSettings().language;
        final Observable<GenresByID> obs = repository.api.getCategoriesList(language)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Results fill genresData through c1_2; errors go to v00 bound to this view model.
        final LambdaObserver observer = new LambdaObserver<>(new c1_2(genresData, 4), new v00(this), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        obs.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
