package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import retrofit2.Response;
import model.MediaListResponse;

// Callback in response to a loadInitial request
// - gives initial data page to Pagination library
public final class InitialLoadCallback4 implements retrofit2.Callback<MediaListResponse> {

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadInitialCallback initialCallback;

    public InitialLoadCallback4(@NonNull androidx.paging.PageKeyedDataSource.LoadInitialCallback initialCallback) {
        this.initialCallback = initialCallback;
    }

    @Override
    public final void onResponse(retrofit2.Call<MediaListResponse> call, Response<MediaListResponse> response) {

        // Only when response.isSuccessful() is true is anything delivered; otherwise initialCallback is never
        // called.
        if (response.isSuccessful()) {
            // The getMedia() list is passed on as is, with no null or empty check.
            List<Media> media = response.body().getMedia();
            initialCallback.onResult(media, null, 2);
        }
    }

    @Override
    public final void onFailure(retrofit2.Call<MediaListResponse> call, Throwable throwable) {
        // Load failures are ignored
    }
}
