/*
 * Delivers the first page fetched over Retrofit to the Paging library, or delivers nothing when
 * the response is unsuccessful.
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

public final class InitialPageCallbackTwo implements Callback<MediaListResponse> {
    public final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback;

    public InitialPageCallbackTwo(PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> media = response.body().getMediaList();
            // The null previous key marks that nothing comes before this page. Page 1 was
            // requested, so key 2 is what loadAfter receives next as params.key.
            callback.onResult(media, null, 2);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
