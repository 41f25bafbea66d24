package app.media.paging3;

import com.obdaza.data.local.entity.Media;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging.ContinuationPageCallback;
import app.paging.PageKeyedDataSource;
import paging.PageKeys;

import responses.MediaListResponse;

/**
 * Data callback for next page.
 */
public final class NextPageMediaCallback implements ResponseCallback<MediaListResponse> {

    public final PageKeyedDataSource.PageCallback callback;
    public final PageKeyedDataSource.LoadParams keyHolder;

    public NextPageMediaCallback(PageKeyedDataSource.LoadParams keyHolder,
                                 ContinuationPageCallback callback) {
        this.callback = callback;
        this.keyHolder = keyHolder;
    }

    @Override
    public void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
        // Only successful responses produce a page; anything else leaves the callback unanswered.
        if (response.raw.successful) {
            List<Media> items = response.body.getItems();
            //noinspection ConstantConditions
            Integer nextPage = PageKeys.offset((Integer) keyHolder.key, 1);
            callback.onPage(nextPage, items);
        }
    }

    /**
     * Failures are dropped without notifying the callback.
     */
    @Override
    public void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
