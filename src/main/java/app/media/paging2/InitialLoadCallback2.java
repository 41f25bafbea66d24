package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import model.MediaListResponse;

// Callback in response to a loadInitial request
// - gives initial data page to Pagination library
public final class InitialLoadCallback2 implements retrofit2.Callback<MediaListResponse> {

    @NonNull
    public final androidx.paging.PageKeyedDataSource.LoadInitialCallback initialCallback;

    public InitialLoadCallback2(@NonNull androidx.paging.PageKeyedDataSource.LoadInitialCallback initialCallback) {
        this.initialCallback = initialCallback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // Only when response.isSuccessful() is true is anything delivered; otherwise initialCallback is never
        // called.
        if (response.isSuccessful()) {
            // The getMedia() list is passed on as is, without a null or empty check.
            List<Media> media = response.body().getMedia();
            initialCallback.onResult(media, null, 2);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
        // Load failures are ignored
    }
}
