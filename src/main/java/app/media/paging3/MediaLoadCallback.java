package app.media.paging3;

import com.obdaza.data.local.entity.Media;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import androidx.paging.PageKeyedDataSource;

import model.MediaListResponse;

/**
 * Data callback for initial data load into paging data source.
 */
public final class MediaLoadCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public MediaLoadCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // An unsuccessful response completes the initial load with an empty result.
        if (response.isSuccessful()) {
            List<Media> items = response.body().getItems();
            callback.onResult(items, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }

    /**
     * A transport failure completes the initial load with an empty result.
     */
    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        callback.onResult(Collections.emptyList(), null, null);
    }
}
