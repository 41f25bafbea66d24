package app.media.paging3;

import com.obdaza.data.local.entity.Media;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource;

import model.MediaListResponse;

/**
 * Data callback for next page.
 */
public final class NextPageMediaCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams keyHolder;

    public NextPageMediaCallback(PageKeyedDataSource.LoadParams keyHolder,
                                 LoadCallback callback) {
        this.callback = callback;
        this.keyHolder = keyHolder;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Only successful responses produce a page; anything else answers with an empty page.
        if (response.isSuccessful()) {
            List<Media> items = response.body().getItems();
            //noinspection ConstantConditions
            Integer nextPage = (Integer) keyHolder.key + 1;
            callback.onResult(items, nextPage);
        } else {
            //noinspection unchecked
            callback.onResult(Collections.emptyList(), keyHolder.key);
        }
    }

    /**
     * Failures answer the callback with an empty page, keeping the current key.
     */
    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        //noinspection unchecked
        callback.onResult(Collections.emptyList(), keyHolder.key);
    }
}
