/*
 * Loads season items page by page for the paging library, with one network call per page.
 * loadInitial always asks for page 1, while loadAfter and loadBefore ask for the page in
 * params.key. Each load hands its reply to a callback class that works out the neighbouring key.
 * The category and the key from the current settings go with every request.
 */
package app.media.paging5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.ApiClient;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import episodes.MediaItem2;
import prefs.SettingsRepository;

public final class ItemPageKeyedSource extends PageKeyedDataSource<Integer, MediaItem2> {

    @NonNull
    public final String category;
    @NonNull
    public final SettingsRepository userSession;

    public ItemPageKeyedSource(@Nullable final String category,
                               @NonNull final SettingsRepository userSession) {
        this.userSession = userSession;
        this.category = category;
    }

    @Override
    public void loadAfter(@NonNull final PageKeyedDataSource.LoadParams params,
                  @NonNull final LoadCallback callback) {


        // The service is fetched from ApiClient on every load rather than held in a field.
        final ApiService apiService = (ApiService) ApiClient.getApiService();
        // Read per call, so a settings change shows up on the next page request.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimeSeasons(category, user, (Integer) params.key).
                enqueue(new ItemNextPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull final PageKeyedDataSource.LoadParams params,
                  @NonNull final LoadCallback callback) {

        final ApiService apiService = (ApiService) ApiClient.getApiService();
        final String user = userSession.getSettings().key;
        apiService.
                getAnimeSeasons(category,user, (Integer) params.key).
                enqueue(new ItemPrevPageCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams params,
                  @NonNull final LoadInitialCallback callback) {

        final ApiService apiService = (ApiService) ApiClient.getApiService();
        final String user = userSession.getSettings().key;
        // Page 1 is fixed here, and ItemInitialCallback then reports 2 as the next key.
        apiService.
                getAnimeSeasons(category,user, 1).
                enqueue(new ItemInitialCallback(callback));
    }
}
