/*
 * Takes the first page of media from the server reply and gives it to the paging library's
 * initial-load callback, with no previous key and 2 as the next key.
 */
package app.media.paging5;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import model.MediaListResponse;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MediaInitialCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaInitialCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                  @NotNull Response<MediaListResponse> response) {
        // Only runs when response.isSuccessful() is true. Failures reaching b are ignored, so the callback is
        // never invoked for them.
        if (response.isSuccessful()) {
            final List<Media> items = response.body().getItems();
            // Example: page 1 is loaded here, so the first loadAfter receives key 2, and
            // MediaNextPageLenientCallback then reports 3.
            callback.onResult(items, null, 2);
        }
    }

    /**
     * Transport failures are dropped too, so no initial page is delivered.
     */
    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
