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

public final class NextPageCallback3 implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadCallback callback;
    public final PageKeyedDataSource.LoadParams params;

    public NextPageCallback3(PageKeyedDataSource.LoadParams params,
                             LoadCallback callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                  @NotNull Response<MediaListResponse> response) {
        // Nothing reaches the callback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            List<Media> results = response.body().getResults();
            // The next key comes only from the current key, not from how many results arrived.
            // params.key must hold an Integer.
            Integer nextKey = ((Integer) params.key) + 1;
            callback.onResult(results, nextKey);
        }
    }

    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
