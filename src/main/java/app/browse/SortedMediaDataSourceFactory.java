package app.browse;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.media.paging4.AfterLoadCallback;
import app.media.paging4.BeforeLoadCallback;
import app.media.paging4.InitialLoadCallback;
import app.network.ApiService;

import com.obdaza.data.local.entity.Media;

import model.MediaListResponse;

import prefs.SettingsRepository;

import retrofit2.Call;

/**
 * Pages of one sorted list of the browse tabs (all, latest added, by rating, by year, by views of
 * movies, series or animes), page 1 first; the request is given as a PageRequest.
 */
public final class SortedMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    /** The backend call for one page of the list. */
    public interface PageRequest {
        Call<MediaListResponse> request(ApiService api, String code, int page);
    }

    public final ApiService api;
    public final SettingsRepository settings;
    public final PageRequest pageRequest;

    public SortedMediaDataSourceFactory(ApiService api, SettingsRepository settings, PageRequest pageRequest) {
        this.api = api;
        this.settings = settings;
        this.pageRequest = pageRequest;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                pageRequest.request(api, settings.getSettings().language, 1).enqueue(new InitialLoadCallback(callback));
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                pageRequest.request(api, settings.getSettings().language, params.key).enqueue(new AfterLoadCallback(params, callback));
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                pageRequest.request(api, settings.getSettings().language, params.key).enqueue(new BeforeLoadCallback(params, callback));
            }
        };
    }
}
