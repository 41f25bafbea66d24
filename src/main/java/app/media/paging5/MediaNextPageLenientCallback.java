/*
 * Handles the reply for a forward page load and hands the page's items on together with the key of
 * the page after it.
 */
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
 * Passes one fetched page with the key params.key + 1. Unlike the previous-page
 * variant, this key is never null.
 */
public final class MediaNextPageLenientCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public MediaNextPageLenientCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(final Call<MediaListResponse> call,
                  final Response<MediaListResponse> response) {
        // Nothing reaches the callback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            final List<Media> items = response.body().getItems();
            // params.key is the page just fetched, cast from the raw key and unboxed. Example: key
            // 2 gives 3, which the library passes back to loadAfter for the next page.
            final Integer key = (Integer) params.key + 1;
            callback.onResult(items, key);
        }
    }

    /**
     * On a transport failure the callback is never called, and that page is not reported.
     */
    @Override
    public void onFailure(@NotNull final Call<MediaListResponse> call, @NotNull final Throwable t) {
    }
}
