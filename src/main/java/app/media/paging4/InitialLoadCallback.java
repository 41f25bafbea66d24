package app.media.paging4;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

/**
 * Hands the first page of results to the paging callback. onFailure is empty, so on a network
 * error the callback is never called.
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
        }
    }
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
