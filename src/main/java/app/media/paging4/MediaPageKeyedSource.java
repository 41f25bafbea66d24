/*
 * Paging data source for one media type. It fetches pages of Media through
 * ApiService.getStreamingCategory and sends the repository's settings value with each request. The
 * first page is requested with key 1, and InitialLoadCallback passes on its results with next key
 * 2. loadAfter and loadBefore request params.key and leave the key arithmetic to
 * BeforeLoadCallback and AfterLoadCallback.
 */
package app.media.paging4;

import androidx.annotation.NonNull;

import app.network.ApiClient;
import app.network.ApiService;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

public final class MediaPageKeyedSource extends PageKeyedDataSource<Integer, Media> {

    public final SettingsRepository store;
    public final String mediaType;

    public MediaPageKeyedSource(String mediaType, SettingsRepository store) {

        this.store = store;
        this.mediaType = mediaType;

    }

    /**
     * c and d send the same request for params.key. They differ only in the callback that receives
     * the result.
     */
    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull LoadCallback dc) {

        ((ApiService) ApiClient.getApiService()).getStreamingCategory(mediaType, store.getSettings().value, (Integer) params.key).enqueue(new BeforeLoadCallback(params, dc));
    }

    /**
     * Uses AfterLoadCallback, which reports key - 1 as the previous page only while the key is
     * above 1. Loading key 2 gives previous key 1; loading key 1 gives none.
     */
    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull LoadCallback dc) {

        ((ApiService) ApiClient.getApiService()).getStreamingCategory(mediaType, store.getSettings().value, (Integer) params.key).enqueue(new AfterLoadCallback(params, dc));
    }

    /**
     * Always starts at page 1, and each request reads store.getSettings() again, so a settings
     * change applies to the next page loaded.
     */
    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull LoadInitialCallback dc) {

        ((ApiService) ApiClient.getApiService()).getStreamingCategory(mediaType, store.getSettings().value, 1).enqueue(new InitialLoadCallback(dc));
    }
}
