package app.media.paging5;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import episodes.MediaItem2;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one fetched page with the key params.key + 1. Unlike the previous-page
 * callback, this key is never null.
 */
public final class ItemNextPageCallback implements Callback<MediaItem2> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public ItemNextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull final Call<MediaItem2> call,
                  @NotNull final Response<MediaItem2> response) {
        // Nothing is passed on unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            final List<MediaItem2> items = response.body().getItems();
            final Integer key = (Integer) params.key + 1;
            callback.onResult(items, key);
        }
    }

    /**
     * Failures are dropped silently.
     */
    @Override
    public void onFailure(@NotNull final Call<MediaItem2> call, @NotNull final Throwable t) {
    }
}
