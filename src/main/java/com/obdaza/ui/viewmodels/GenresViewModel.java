/*
 * Holds the genre browser's data. loadGenres fetches the genre list from api on an IO thread into
 * genres, and the constructor builds fifteen paged lists (five sort orders each for movies, series
 * and anime) that all share one PagedList config. Each list's data source receives api,
 * settingsManager and a request lambda that chooses the endpoint. The requests loadGenres starts
 * are kept in disposables until onCleared cancels them.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.browse.SortedMediaDataSourceFactory;

import com.obdaza.data.local.entity.Media;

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
        // Pages hold 12 items and there are no placeholders, so a list grows only as real items
        // arrive. With a prefetch distance of 12, the next page is requested once the user is
        // within 12 items of the end, which is one full page ahead.
        this.config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
        // config, api and settingsManager must already be assigned when these calls run, because
        // sorted() reads all three. Each lambda gets a, a code and a page number, and forwards
        // them to one endpoint.
        firstMovieSort = sorted((a, code, page) -> a.getMovieGenreAll(code, page));
        secondMovieSort = sorted((a, code, page) -> a.getLatestAddedMovies(code, page));
        thirdMovieSort = sorted((a, code, page) -> a.getMoviesByRating(code, page));
        fourthMovieSort = sorted((a, code, page) -> a.getMoviesByYear(code, page));
        fifthMovieSort = sorted((a, code, page) -> a.getMoviesByViews(code, page));
        firstSerieSort = sorted((a, code, page) -> a.getSeriesGenreAll(code, page));
        secondSerieSort = sorted((a, code, page) -> a.getLatestAddedSeries(code, page));
        thirdSerieSort = sorted((a, code, page) -> a.getSeriesByRating(code, page));
        fourthSerieSort = sorted((a, code, page) -> a.getSeriesByYear(code, page));
        fifthSerieSort = sorted((a, code, page) -> a.getSeriesByViews(code, page));
        firstAnimeSort = sorted((a, code, page) -> a.getAnimeGenreAll(code, page));
        secondAnimeSort = sorted((a, code, page) -> a.getLatestAddedAnimes(code, page));
        thirdAnimeSort = sorted((a, code, page) -> a.getAnimesByRating(code, page));
        fourthAnimeSort = sorted((a, code, page) -> a.getAnimesByYear(code, page));
        fifthAnimeSort = sorted((a, code, page) -> a.getAnimesByViews(code, page));
    }

    // The sorted lists of the browse tabs, in the sort spinner's order: all, latest added, by
    // rating, by year, by views. Each loads when first observed.
    public final LiveData<PagedList<Media>> firstMovieSort, secondMovieSort, thirdMovieSort, fourthMovieSort, fifthMovieSort;
    public final LiveData<PagedList<Media>> firstSerieSort, secondSerieSort, thirdSerieSort, fourthSerieSort, fifthSerieSort;
    public final LiveData<PagedList<Media>> firstAnimeSort, secondAnimeSort, thirdAnimeSort, fourthAnimeSort, fifthAnimeSort;

    /**
     * Each call builds its own data source factory and LiveData, so the fifteen lists never share
     * pages.
     */
    private LiveData<PagedList<Media>> sorted(SortedMediaDataSourceFactory.PageRequest request) {
        return new LivePagedListBuilder<>(new SortedMediaDataSourceFactory(api, settingsManager, request), config).build();
    }

    /** Fetches the genres in the stored language into genres. */
    public final void loadGenres() {
        // The language is read from the settings on each call, so a changed setting takes effect
        // on the next loadGenres. The result is delivered on the IO thread, which is why it uses
        // postValue. On an error the failure is only logged and genres keeps its previous value.
        disposables.add(api.getGenresList(settingsManager.getSettings().language).subscribeOn(Schedulers.io())
                .subscribe(genres::postValue, error -> Timber.e(error, "GenresViewModel request failed")));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels requests still in flight, so no late postValue arrives after clearing. A
        // CompositeDisposable that has been disposed also disposes anything added to it later, so
        // a loadGenres call made after this point does nothing.
        disposables.dispose();
    }
}
