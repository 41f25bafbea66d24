package app.media.paging5;


import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import model.MediaListResponse;

import com.obdaza.data.local.entity.Media;

import java.util.List;

/**
 * Passes one fetched page with the key params.key - 1. Any params.key of 1 or less
 * gives a null key.
 */
public final class MediaPrevPageLenientCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public MediaPrevPageLenientCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<MediaListResponse> call,
                  Response<MediaListResponse> response) {
        // The callback is skipped entirely when response.isSuccessful() is false.
        if (response.isSuccessful()) {
            // pages start at 1, so nothing comes before page 1
            final Integer adjacentPage =
                    ((Integer) params.key).intValue() > 1 ? (Integer) params.key - 1 : null;
            final List<Media> items = response.body().getItems();
            callback.onResult(items, adjacentPage);
        }
    }

    /**
     * Failures are dropped without notifying the callback.
     */
    @Override
    public void onFailure(Call<MediaListResponse> call, Throwable t) {
    }
}
