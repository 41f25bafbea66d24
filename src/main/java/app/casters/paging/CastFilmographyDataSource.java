/*
 * Fetches a cast member's filmography for the paging library, one page per call to the API
 * service's getFilmographieDetail. Every request sends castId, the apiCode read from settings at
 * that moment and a page number, and is handed to enqueue with a wrapper around the paging
 * callback, which receives the page.
 */
package app.casters.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import app.media.paging4.AfterLoadCallback;
import app.media.paging4.BeforeLoadCallback;
import app.media.paging4.InitialLoadCallback;
import app.network.ApiClient;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Loads the titles of one cast member page by page (filmographie/detail/{id}), starting at page 1.
 */
public final class CastFilmographyDataSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * Sent as the id of every request this source makes.
     */
    public final String castId;
    public final SettingsRepository settings;

    public CastFilmographyDataSource(String castId, SettingsRepository settings) {
        this.castId = castId;
        this.settings = settings;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        // The initial load ignores params, including the requested size, and always asks for page
        // 1.
        ApiClient.getApiService().getFilmographieDetail(castId, settings.getSettings().apiCode, 1).enqueue(new InitialLoadCallback(callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // params.key is the page number the paging library kept from an earlier load, so no page
        // counter is stored here.
        ApiClient.getApiService().getFilmographieDetail(castId, settings.getSettings().apiCode, params.key).enqueue(new AfterLoadCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        ApiClient.getApiService().getFilmographieDetail(castId, settings.getSettings().apiCode, params.key).enqueue(new BeforeLoadCallback(params, callback));
    }
}
