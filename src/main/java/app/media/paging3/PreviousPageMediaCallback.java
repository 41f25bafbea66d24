/*
 * Completes a backward page load for the page-keyed media source, turning the response into its
 * items plus the key of the page before. A null key tells Paging there is nothing further back.
 * That happens at page 1 and on any failed or unsuccessful response.
 */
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
 * Data callback for previous page.
 */
public final class PreviousPageMediaCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams keyHolder;
    public final PageKeyedDataSource.LoadCallback callback;

    public PreviousPageMediaCallback(PageKeyedDataSource.LoadParams keyHolder,
                          LoadCallback callback) {

        this.keyHolder = keyHolder;
        this.callback = callback;
    }

    /**
     * Example: a response for key 3 yields previous key 2, while key 1 yields null.
     */
    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        // Only successful responses produce a page; anything else answers with an empty page.
        if (response.isSuccessful()) {
            //noinspection ConstantConditions
            Integer nextPage = (int) keyHolder.key > 1 ? (int) keyHolder.key - 1 : null;
            List<Media> items = response.body().getItems();
            callback.onResult(items, nextPage);
        } else {
            callback.onResult(Collections.emptyList(), null);
        }
    }

    /**
     * Failures answer the callback with an empty page.
     */
    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Returns the same empty result as the unsuccessful case, so a transport error also stops
        // backward paging.
        callback.onResult(Collections.emptyList(), null);
    }
}
