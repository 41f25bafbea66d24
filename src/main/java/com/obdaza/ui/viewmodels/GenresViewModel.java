package com.obdaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.injection.AppComponent;

import app.network.ApiService;

import com.obdaza.data.model.genres.GenresByID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import prefs.SettingsRepository;

import timber.log.Timber;

/**
 * The genre browser: the list of genres in genres, and the genre the user picked in
 * selectedGenreId, which the screens switch into a paged list of its titles (built with config
 * from repository.settings).
 */
public class GenresViewModel extends ViewModel {
    public final AppComponent repository;
    public final ApiService api;
    public final SettingsRepository settingsManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<String> selectedGenreId = new MutableLiveData<>();
    public final PagedList.Config config;

    public GenresViewModel(AppComponent repository, ApiService api, SettingsRepository settingsManager) {
        this.repository = repository;
        this.api = api;
        this.settingsManager = settingsManager;
        this.config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
    }

    /** Fetches the genres in the stored language into genres. */
    public final void loadGenres() {
        disposables.add(api.getGenresList(settingsManager.getSettings().language).subscribeOn(Schedulers.io())
                .subscribe(genres::postValue, error -> Timber.e(error, "GenresViewModel request failed")));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
