package app.media.paging4;


import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

import com.obdaza.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MediaListResponse;

/**
 * Passes one loaded page and its adjacent key to the paging callback. params.key is the key that was
 * sent with the request.
 */
public final class AfterLoadCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams params;

    public final PageKeyedDataSource.LoadCallback callback;

    public AfterLoadCallback(PageKeyedDataSource.LoadParams params, LoadCallback dc) {

        this.params = params;
        this.callback = dc;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            //there is no adjacent key while on the first page

            Integer adjacentKey = (((Integer) params.key).intValue() > 1) ? (Integer) params.key - 1 : null;
            List<Media> results = response.body().getResults();
             callback.onResult(results, adjacentKey);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

        callback.onResult(Collections.emptyList(), null);
    }
}
