package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import model.MediaListResponse;

// Callback in response to a loadBefore request
// - gives previous page data to Pagination library
public final class PreviousPageCallback1 implements retrofit2.Callback<MediaListResponse> {

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadParams pageParams;

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadCallback pageCallback;

    public PreviousPageCallback1(@NonNull androidx.paging.PageKeyedDataSource.LoadParams pageParams,
                                 @NonNull androidx.paging.PageKeyedDataSource.LoadCallback pageCallback) {
        this.pageParams = pageParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // Nothing reaches pageCallback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {

            // pageParams.key must be a non-null Integer, or the cast or the unboxing for "> 1"
            // throws. A value of 1 or less, e.g. 1 or 0, gives a null key; above 1 the key is
            // pageParams.key - 1.
            Integer adjacentPageKey = (((Integer) pageParams.key) > 1) ?
                    (Integer) pageParams.key - 1 : null;
            List<Media> media = response.body().getMedia();
            pageCallback.onResult(media, adjacentPageKey);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Load failures are ignored
    }
}
