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
 * Handles the reply for a page loaded while paging backwards, and reports which key comes before
 * it.
 */
public final class PreviousPageCallbackFive implements ResponseCallback<MediaListResponse> {
    public final KeyedPageSource.PageParams<Integer> params;
    public final KeyedPageSource.PageCallback<Integer, Media> callback;

    public PreviousPageCallbackFive(KeyedPageSource.PageParams<Integer> params, ContinuationPageCallback<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
        // Only a successful response reaches the callback.
        if (response.raw.successful) {
            // the first page has no previous page
            Integer key = (params.key > 1) ? params.key - 1 : null;
            List<Media> media = response.body.getMediaList();
            // A reply for key 3 is reported with 2 as its previous key. A reply for key 1 or lower
            // is reported with null.
            callback.onPage(key, media);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {

    }
}
