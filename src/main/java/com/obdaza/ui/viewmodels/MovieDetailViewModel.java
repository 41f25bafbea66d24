package com.obdaza.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.injection.AppComponent;
import app.injection.AuthRepository;

import data.credits.ArticleState;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.data.model.report.Report;

import credits.CastCredits;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import prefs.SettingsRepository;
import prefs.UserPrefs;

import responses.CommentsResponse;

import timber.log.Timber;

/**
 * State of the movie and cast detail screens. The screens start their requests through
 * mediaRepository and keep them in disposables; the answers land in the live data below. castId
 * (with queryLiveData) drives the cast's paged filmography, built with config.
 */
public class MovieDetailViewModel extends ViewModel {
    public final AppComponent repository;
    public final AppComponent mediaRepository;
    public final SettingsRepository settingsManager;
    public final AuthRepository authRepository;
    /** The signed-in user as stored on the device (its id goes with reports). */
    public final UserPrefs authManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArticleState> articleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<CastCredits> castCredits = new MutableLiveData<>();
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public final PagedList.Config config;

    public MovieDetailViewModel(AppComponent repository, SettingsRepository settingsManager, AuthRepository authRepository) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.authRepository = authRepository;
        this.authManager = new UserPrefs(repository.preferences);
        this.config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
    }

    /** Fetches one movie in the stored language into movieDetail (read through getMedia()). */
    public final void loadMovie(String id) {
        disposables.add(repository.apiService.getMediaDetail(id, settingsManager.getSettings().language)
                .subscribeOn(Schedulers.io())
                .subscribe(movieDetail::postValue, error -> Timber.e(error, "MovieDetailViewModel request failed")));
    }

    /** Loads the movie again (after the user rated or reviewed it) into movieDetail. */
    public final void updateMovie(String id) {
        loadMovie(id);
    }

    public final LiveData<Media> getMedia() {
        return movieDetail;
    }

    /** Takes the movie out of the local list, on the IO scheduler. */
    public final void removeFromWatchlist(Media media) {
        Timber.d("Movie Removed From Watchlist");
        disposables.add(Completable.fromAction(() -> repository.favoriteDao.delete(media))
                .subscribeOn(Schedulers.io()).subscribe());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
