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
 * Passes one fetched page to the callback with the key params.key - 1. Any
 * params.key of 1 or less gives null.
 */
public final class ItemPrevPageCallback implements Callback<MediaItem2> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public ItemPrevPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaItem2> call,
                  @NotNull Response<MediaItem2> response) {
        // When response.isSuccessful() is false, the callback is not called.
        if (response.isSuccessful()) {
            // pages start at 1, so nothing comes before page 1
            final Integer adjacentPage =
                    ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            final List<MediaItem2> items = response.body().getItems();
            callback.onResult(items, adjacentPage);
        }
    }

    /**
     * A failed call is dropped without notice.
     */
    @Override
    public void onFailure(@NotNull Call<MediaItem2> call, @NotNull Throwable t) {
    }
}
