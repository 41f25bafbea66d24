package media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging.ContinuationInitialCallback;
import app.paging.KeyedPageSource;
import model.MediaListResponse;
import net.ApiCall;
import net.ApiResponse;
import net.ResponseCallback;

/**
 * Hands the first page of media from a list request to the paging callback.
 */
public final class InitialPageCallbackFour implements ResponseCallback<MediaListResponse> {
    public final KeyedPageSource.InitialCallback<Integer, Media> callback;

    public InitialPageCallbackFour(ContinuationInitialCallback<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
        // Only a successful response reaches the callback. The list from the body is passed on
        // whole, as the initial page.
        if (response.raw.successful) {
            List<Media> media = response.body.getMediaList();
            callback.onResult(media);
        }
    }

    @Override
    public final void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {

    }
}
