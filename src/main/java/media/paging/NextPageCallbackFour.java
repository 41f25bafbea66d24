/*
 * Passes a page fetched by loadAfter to the Paging library, together with the key of the page
 * after it. An unsuccessful response delivers nothing.
 */
package media.paging;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import androidx.paging.PageKeyedDataSource;
import model.MediaListResponse;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class NextPageCallbackFour implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;
    public final PageKeyedDataSource.LoadParams<Integer> params;

    public NextPageCallbackFour(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> media = response.body().getMediaList();
            // The next key is always the requested page plus one, so a request for page 3 yields
            // key 4. params.key is unboxed here, so it must be non-null.
            Integer key = params.key + 1;
            callback.onResult(media, key);
        }
    }

    @Override
    public final void onFailure(@NonNull Call<MediaListResponse> call, @NonNull Throwable t) {

    }
}
