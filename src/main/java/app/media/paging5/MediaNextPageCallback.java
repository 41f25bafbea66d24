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
 * Passes one fetched page to the callback with the key params.key + 1. Unlike
 * the previous-page callback, the key never becomes null.
 */
public final class MediaNextPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public MediaNextPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull final Call<MediaListResponse> call,
                  @NotNull final Response<MediaListResponse> response) {
        // When response.isSuccessful() is false, nothing is passed on.
        if (response.isSuccessful()) {
            final List<Media> items = response.body().getItems();
            final Integer key = (Integer) params.key + 1;
            callback.onResult(items, key);
        }
    }

    /**
     * Failures are dropped without notifying the callback.
     */
    @Override
    public void onFailure(@NotNull final Call<MediaListResponse> call, @NotNull final Throwable t) {
    }
}
