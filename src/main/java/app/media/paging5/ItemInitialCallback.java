/*
 * Receives the reply to the first-page request and hands its items to the paging library's
 * initial-load callback. The page goes out with no previous key and 2 as the next key, so paging
 * runs forward from page 1.
 */
package app.media.paging5;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import episodes.MediaItem2;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemInitialCallback implements Callback<MediaItem2> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public ItemInitialCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaItem2> call,
                  @NotNull Response<MediaItem2> response) {
        // Only runs when response.isSuccessful() is true. A failure in b is ignored, so the callback hears
        // nothing.
        if (response.isSuccessful()) {
            final List<MediaItem2> items = response.body().getItems();
            // The null previous key marks page 1 as the start, and 2 becomes params.key for the
            // first loadAfter.
            callback.onResult(items, null, 2);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaItem2> call, @NotNull Throwable t) {

    }
}
