package media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging.ContinuationPageCallback;
import app.paging.KeyedPageSource;
import model.MediaListResponse;
import net.ApiCall;
import net.ApiResponse;
import net.ResponseCallback;

/**
 * Handles the reply for a page loaded while paging forward, and reports which key follows it.
 */
public final class NextPageCallbackTwo implements ResponseCallback<MediaListResponse> {
    public final KeyedPageSource.PageCallback<Integer, Media> callback;
    public final KeyedPageSource.PageParams<Integer> params;

    public NextPageCallbackTwo(KeyedPageSource.PageParams<Integer> params, ContinuationPageCallback<Integer, Media> callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
        if (response.raw.successful) {
            List<Media> media = response.body.getMediaList();
            // The next key is always one past the requested one, so a reply for page 4 reports 5.
            Integer key = params.key + 1;
            callback.onPage(key, media);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {

    }
}
