package app.media.paging5;


import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import model.MediaListResponse;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one fetched page to the callback along with the key params.key - 1. Any
 * params.key of 1 or less, 0 included, gives a null key.
 */
public final class MediaPrevPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MediaPrevPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                  @NotNull Response<MediaListResponse> response) {
        // Nothing reaches the callback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            // pages start at 1, so nothing comes before page 1
            final Integer adjacentPage =
                    ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            final List<Media> items = response.body().getItems();
            callback.onResult(items, adjacentPage);
        }
    }

    /**
     * A failed call is dropped, and the callback is never invoked for it.
     */
    @Override
    public void onFailure(Call<MediaListResponse> call, Throwable t) {
    }
}
