package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import retrofit2.Response;
import model.MediaListResponse;

/**
 * Callback for a page requested with key pageParams.key. When response.isSuccessful() is true it hands the
 * media and a key from pageParams.key + 1 to pageCallback.
 */
public final class NextPageCallback4 implements retrofit2.Callback<MediaListResponse> {

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadCallback pageCallback;

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadParams pageParams;

    public NextPageCallback4(@NonNull androidx.paging.PageKeyedDataSource.LoadParams params,
                             @NonNull androidx.paging.PageKeyedDataSource.LoadCallback pageCallback) {

        this.pageCallback = pageCallback;
        this.pageParams = params;
    }

    @Override
    public final void onResponse(retrofit2.Call<MediaListResponse> call, Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            List<Media> media = response.body().getMedia();
            // pageParams.key must be an Integer, or the cast throws ClassCastException.
            Integer key = (Integer) pageParams.key + 1;
            pageCallback.onResult(media, key);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MediaListResponse> call, Throwable throwable) {
        // Load failures are ignored
    }
}
