package app.series;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Series;

import app.injection.AppComponent;
import dao.FavoriteDao;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A series' details: reloads the full series from the backend (seriesRepository) and keeps it in
 * the local list (seriesStore). Its work is tied to disposables, cleared with the screen.
 */
public final class SeriesDetailsPresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SeriesRepository seriesRepository;
    public final SeriesStore seriesStore;

    public SeriesDetailsPresenter(AppComponent repository, String apiKey) {
        this.seriesRepository = new SeriesRepository(repository, apiKey);
        this.seriesStore = new SeriesStore(repository.favoritesDao);
    }

    /** Loads a series by its id (the backend's series/show). */
    public static final class SeriesRepository {
        public final AppComponent repository;
        public final String apiKey;

        public SeriesRepository(AppComponent repository, String apiKey) {
            this.repository = repository;
            this.apiKey = apiKey;
        }

        public Observable<Media> loadSeries(String id) {
            return repository.mainApi.getSeriesShow(id, apiKey);
        }
    }

    /** Saves a series into the local list; call it off the main thread. */
    public static final class SeriesStore {
        public final FavoriteDao dao;

        public SeriesStore(FavoriteDao dao) {
            this.dao = dao;
        }

        public void save(Series series) {
            dao.insert(series);
        }
    }

    /** A screen showing one series through this presenter. */
    public abstract static class SeriesDetailsListener {
        public final SeriesDetailsPresenter presenter;

        protected SeriesDetailsListener(SeriesDetailsPresenter presenter) {
            this.presenter = presenter;
        }

        /** Shows the series loaded by seriesRepository. */
        public abstract void showSeries(Media series);
    }
}
