/*
 * Passes a page fetched by loadBefore to the Paging library, along with the key of the page before
 * it. Once page 1 is reached, backward loading stops. An unsuccessful response delivers nothing.
 */
package media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;
import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class PreviousPageCallbackTwo implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadParams<Integer> params;
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;

    public PreviousPageCallbackTwo(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // the first page has no previous page
            Integer key = (params.key > 1) ? params.key - 1 : null;
            List<Media> media = response.body().getMediaList();
            // For example, params.key 3 gives key 2 and params.key 1 gives null. Because one
            // branch of the conditional is null, its type is Integer, so no null is unboxed.
            callback.onResult(media, key);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
