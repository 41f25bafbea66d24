/*
 * Pages media lists for the paging library through an ApiService passed in at construction.
 * loadInitial requests page 1, and loadAfter and loadBefore request params.key. Each load hands
 * the reply to its own callback class, which works out the neighbouring key. Nothing is stored
 * between loads, and the settings key is read fresh for each request.
 */
package app.media.paging5;

import androidx.annotation.NonNull;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import prefs.SettingsRepository;

import com.obdaza.data.local.entity.Media;

/**
 * All pages, the first included, come from getAnimesByYear. It takes
 * the settings key and a page number.
 */
public final class MediaListPageKeyedSource extends PageKeyedDataSource<Integer, Media> {


    /**
     * Shared with the factory, which passes the same instance to every source it builds.
     */
    @NonNull
    public final ApiService apiService;
    @NonNull
    public final SettingsRepository userSession;


    public MediaListPageKeyedSource(@NonNull final ApiService apiService,
                                    @NonNull final SettingsRepository userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public void loadAfter(@NonNull final PageKeyedDataSource.LoadParams params,
                  @NonNull final LoadCallback callback) {

        // The key is read on every call, and params.key selects the page.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimesByYear(user, (Integer) params.key).
                enqueue(new MediaNextPageLenientCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull final PageKeyedDataSource.LoadParams params,
                  @NonNull final LoadCallback callback) {
        // Page keys for this direction come only from MediaPrevPageLenientCallback, which turns
        // page 1 into a null key.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimesByYear(user, (Integer) params.key).
                enqueue(new MediaPrevPageLenientCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams params,
                  @NonNull final LoadInitialCallback callback) {

        final String user = userSession.getSettings().key;
        // MediaInitialCallback reports 2 as the next key and no previous key.
        apiService.
                getAnimesByYear(user, 1).
                enqueue(new MediaInitialCallback(callback));
    }
}
