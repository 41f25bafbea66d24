package app.media.paging4;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.obdaza.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

/**
 * Hands the first page of results to the paging callback. An unsuccessful response or a network
 * error completes the load with an empty page.
 */
public final class InitialLoadCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialLoadCallback(LoadInitialCallback dc) {
        this.callback = dc;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // only when the raw HTTP response was successful
        if (response.isSuccessful()) {
            List<Media> mediaList = response.body().getResults();
             callback.onResult(mediaList, null, 2);
        } else {
            callback.onResult(Collections.emptyList(), null, null);
        }
    }
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

        callback.onResult(Collections.emptyList(), null, null);
    }
}
