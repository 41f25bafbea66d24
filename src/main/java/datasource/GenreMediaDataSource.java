package datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.media.paging4.AfterLoadCallback;
import app.media.paging4.BeforeLoadCallback;
import app.media.paging4.InitialLoadCallback;
import app.network.ApiClient;
import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Loads a genre's titles page by page (genres/media/show/{id}), starting at page 1. The stored
 * language is read at each request.
 */
public final class GenreMediaDataSource extends PageKeyedDataSource<Integer, Media> {
    public final String genreId;
    public final SettingsRepository settings;

    public GenreMediaDataSource(String genreId, SettingsRepository settings) {
        this.genreId = genreId;
        this.settings = settings;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        ((ApiService) ApiClient.getApiService()).getMediaGenreShow(genreId, settings.getSettings().language, 1).enqueue(new InitialLoadCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ((ApiService) ApiClient.getApiService()).getMediaGenreShow(genreId, settings.getSettings().language, params.key).enqueue(new AfterLoadCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ((ApiService) ApiClient.getApiService()).getMediaGenreShow(genreId, settings.getSettings().language, params.key).enqueue(new BeforeLoadCallback(params, callback));
    }
}
