/*
 * Page-keyed source of Media drawn from ApiService.getSeriesByRating, with integer page numbers as
 * keys. loadInitial asks for page 1, and loadBefore and loadAfter ask for params.key. Each method
 * enqueues the call and leaves the reply to a paired callback class, which reports the page and
 * derives its neighbouring keys.
 */
package media.paging;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import prefs.SettingsRepository;

public final class MediaPageSourceThree extends PageKeyedDataSource<Integer, Media> {

    public final ApiService repository;
    public final SettingsRepository profile;

    public MediaPageSourceThree(ApiService repository, SettingsRepository profile) {
        this.repository = repository;
        this.profile = profile;
    }

    @Override
    public final void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        int PAGE = 1;
        // The API key is read from settings on every request, so a changed key takes effect on the
        // next load.
        repository.getSeriesByRating(profile.getSettings().apiKey, PAGE).enqueue(new InitialPageCallbackThree(callback));
    }

    @Override
    public final void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        repository.getSeriesByRating(profile.getSettings().apiKey, params.key).enqueue(new PreviousPageCallbackThree(params, callback));
    }

    @Override
    public final void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        repository.getSeriesByRating(profile.getSettings().apiKey, params.key).enqueue(new NextPageCallbackThree(params, callback));
    }
}
