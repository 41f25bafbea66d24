/*
 * Retrofit callback that passes one page of media results, or an empty page, to a
 * PageKeyedDataSource load callback. MediaPageKeyedSource.loadAfter enqueues it with the key it
 * requested.
 */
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

public final class BeforeLoadCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;

    public final PageKeyedDataSource.LoadParams params;

    public BeforeLoadCallback(PageKeyedDataSource.LoadParams params, LoadCallback dc) {

        this.callback = dc;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {

            // Assumes a successful response has a body; the results list is passed on unchanged.
            List<Media> results = response.body().getResults();

            // Always key + 1, even when the key is 1.
            Integer adjacentKey = (Integer) params.key + 1;

            // Loading key 3 here gives adjacent key 4, the next page to request.
            callback.onResult(results, adjacentKey);
        } else {
            // A null adjacent key tells the paging library there are no more pages in this
            // direction. An HTTP error or a network failure therefore ends loading that way, with
            // an empty page.
            callback.onResult(Collections.emptyList(), null);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

        callback.onResult(Collections.emptyList(), null);
    }
}
