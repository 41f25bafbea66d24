/*
 * Delivers the first page of media to the paging library's initial-load callback and answers every
 * error with a result. A good reply gives its items with keys null and 2. An error status or a
 * failed call gives an empty list with both keys null, which leaves the library no key to load
 * more from.
 */
package app.media.paging5;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import model.MediaListResponse;

import com.obdaza.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MediaListInitialCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaListInitialCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                  @NotNull Response<MediaListResponse> response) {
        // Only runs when response.isSuccessful() is true. Otherwise the callback is given an empty list
        // with no page keys.
        if (response.isSuccessful()) {
            final List<Media> items = response.body().getItems();
            callback.onResult(items, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {
        // This is the same empty result as for an error status, so the initial load finishes even
        // with no reply.
        callback.onResult(Collections.emptyList(), null, null);
    }
}
