/*
 * Pages media lists ordered by rating for the paging library, using an ApiService and settings
 * given at construction. The first page is always page 1. Later and earlier loads use params.key
 * and rely on their callbacks to work out the neighbouring key. Only the first page has an error
 * path that still reports a result.
 */
package app.media.paging5;

import androidx.annotation.NonNull;

import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;
import prefs.SettingsRepository;

import com.obdaza.data.local.entity.Media;

public final class MediaPageKeyedSource extends PageKeyedDataSource<Integer, Media> {


    @NonNull
    public final ApiService apiService;
    @NonNull
    public final SettingsRepository userSession;


    public MediaPageKeyedSource(@NonNull final ApiService apiService,
                                @NonNull final SettingsRepository userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public void loadAfter(@NonNull final PageKeyedDataSource.LoadParams params,
                  @NonNull final LoadCallback callback) {

        final String user = userSession.getSettings().key;
        // The page number comes from params.key, and MediaNextPageCallback turns the reply into the
        // next key.
        apiService.
                getAnimesByRating(user, (Integer) params.key).
                enqueue(new MediaNextPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull final PageKeyedDataSource.LoadParams params,
                  @NonNull final LoadCallback callback) {
        // Read again per call, so the request reflects the settings at the time of this load.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimesByRating(user, (Integer) params.key).
                enqueue(new MediaPrevPageCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull final PageKeyedDataSource.LoadInitialParams params,
                  @NonNull final LoadInitialCallback callback) {

        final String user = userSession.getSettings().key;
        // MediaListInitialCallback answers errors with an empty list and null keys, which ends
        // paging at once. On success it sets 2 as the next key.
        apiService.
                getAnimesByRating(user, 1).
                enqueue(new MediaListInitialCallback(callback));
    }
}
