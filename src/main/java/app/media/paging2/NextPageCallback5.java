package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import model.MediaListResponse;

/**
 * Callback for a page requested with key pageParams.key. When response.isSuccessful() is true it hands the
 * page's media and a key from pageParams.key + 1 to pageCallback.
 */
public final class NextPageCallback5 implements retrofit2.Callback<MediaListResponse> {

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadCallback pageCallback;

    @NotNull
    public final androidx.paging.PageKeyedDataSource.LoadParams pageParams;

    public NextPageCallback5(@NonNull androidx.paging.PageKeyedDataSource.LoadParams params,
                             @NonNull androidx.paging.PageKeyedDataSource.LoadCallback pageCallback) {

        this.pageCallback = pageCallback;
        this.pageParams = params;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            List<Media> media = response.body().getMedia();
            // pageParams.key must be an Integer, or the cast throws ClassCastException.
            Integer key = (Integer) pageParams.key + 1;
            pageCallback.onResult(media, key);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Load failures are ignored
    }
}
