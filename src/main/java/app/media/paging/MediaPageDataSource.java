/*
 * Loads media pages for one category from getGenreAllByType, passing the language from the
 * settings repository and a page number. The first load uses InitialLoadCallback, which sets 2 as
 * the next key. Forward loads use NextPageCallback, which adds one to the key. Backward loads use
 * PreviousPageCallback, which gives a previous key only above 1.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiClient;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import com.obdaza.data.local.entity.Media;
import prefs.SettingsRepository;

public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final SettingsRepository api;
    public final String             category;

    public MediaPageDataSource(String category, SettingsRepository api) {
        this.api = api;
        this.category = category;
    }

    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params,
                        @NonNull LoadCallback callback) {
        // The service is fetched from ApiClient on every load, not kept in a field.
        ApiService service = ApiClient.getApiService();
        // Language is read from settings on each request, so pages loaded after a settings change
        // use the new language. With key 3, page 3 is fetched and NextPageCallback reports 4 as
        // the next key.
        service.getGenreAllByType(category, api.getSettings().language, (Integer) params.key).enqueue(
                new NextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params,
                        @NonNull LoadCallback callback) {
        ApiService service = ApiClient.getApiService();
        // With key 3, page 3 is fetched and 2 becomes the previous key. With key 1 the previous
        // key is null, which ends backward loading.
        service.getGenreAllByType(category, api.getSettings().language, (Integer) params.key).enqueue(
                new PreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params,
                        @NonNull LoadInitialCallback callback) {
        ApiService service = ApiClient.getApiService();
        // The first load always asks for page 1. Later loads take their page from params.key, which
        // must hold an Integer.
        service.getGenreAllByType(category, api.getSettings().language, 1).enqueue(
                new InitialLoadCallback(callback));
    }
}
