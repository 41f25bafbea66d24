package app.media.paging3;

import androidx.fragment.app.m_2;

import com.obdaza.data.local.entity.Media;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging.ContinuationPageCallback;
import app.paging.PageKeyedDataSource;

import responses.MediaListResponse;

/**
 * Data callback for previous page.
 */
public final class PreviousPageMediaCallback implements ResponseCallback<MediaListResponse> {

    public final PageKeyedDataSource.LoadParams keyHolder;
    public final PageKeyedDataSource.PageCallback callback;

    public PreviousPageMediaCallback(PageKeyedDataSource.LoadParams keyHolder,
                          ContinuationPageCallback callback) {

        this.keyHolder = keyHolder;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
        // Only successful responses produce a page; anything else leaves the callback unanswered.
        if (response.raw.successful) {
            //noinspection ConstantConditions
            Integer nextPage = (int) keyHolder.key > 1 ? m_2.a((int) keyHolder.key, 1) : null;
            List<Media> items = response.body.getItems();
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
