/*
 * Receives the Retrofit result of a first-page media request and passes it to the paging library.
 * A successful response hands over the body's results with no key before them and 2 as the next
 * key.
 */
package app.media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import org.jetbrains.annotations.NotNull;

public final class InitialLoadCallback3 implements Callback<MediaListResponse> {

    public final PageKeyedDataSource.LoadInitialCallback callback;

    public InitialLoadCallback3(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull Call<MediaListResponse> call,
                  @NotNull Response<MediaListResponse> response) {
        // Nothing reaches the callback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            List<Media> results = response.body().getResults();
            // The null previous key stops backward loading from this page. The next key is fixed
            // at 2, whatever page the finished request asked for.
            callback.onResult(results, null, 2);
        }
    }

    /**
     * A network failure calls nothing on the paging callback.
     */
    @Override
    public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
