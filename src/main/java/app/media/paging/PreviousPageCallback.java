package app.media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

public final class PreviousPageCallback implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public PreviousPageCallback(PageKeyedDataSource.LoadParams params, LoadCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                  @NotNull Response<MediaListResponse> response) {
        // Nothing reaches the callback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            // the first page has no previous key
            Integer prevKey = null;
            // Only keys above 1 get a previous key; 1 and anything lower leave it null. params.key
            // must hold an Integer, or the cast throws.
            if ((Integer) params.key > 1) prevKey = (Integer) params.key - 1;
            List<Media> results = response.body().getResults();
            callback.onResult(results, prevKey);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
