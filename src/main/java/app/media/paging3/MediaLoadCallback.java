package app.media.paging3;

import com.obdaza.data.local.entity.Media;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging.ContinuationInitialCallback;
import app.paging.PageKeyedDataSource;

import responses.MediaListResponse;

/**
 * Data callback for initial data load into paging data source.
 */
public final class MediaLoadCallback implements ResponseCallback<MediaListResponse> {

    public final PageKeyedDataSource.InitialCallback callback;

    public MediaLoadCallback(ContinuationInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
        // Unsuccessful responses and failures never reach the callback, so no result is delivered
        // for them.
        if (response.raw.successful) {
            List<Media> items = response.body.getItems();
            callback.onResult(items);
        }
    }

    /**
     * Intentionally empty: a transport failure produces no result for the initial load.
     */
    @Override
    public void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
