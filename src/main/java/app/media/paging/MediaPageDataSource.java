package app.media.paging;

import androidx.annotation.NonNull;

import app.network.ApiClient;
import app.network.ApiService;
import app.paging.v_2;
import app.paging.w_2;
import app.paging.x_2;
import com.obdaza.data.local.entity.Media;
import prefs.SettingsRepository;

/**
 * Pages media of one category. Each request sends the category, the language from the current
 * settings and a page number.
 */
public final class MediaPageDataSource extends v_2<Integer, Media> {

    public final SettingsRepository api;
    public final String             category;

    public MediaPageDataSource(String category, SettingsRepository api) {
        this.api = api;
        this.category = category;
    }

    @Override
    public final void c(@NonNull v_2.d_2 params,
                        @NonNull w_2 callback) {
        ApiService service = ApiClient.getApiService();
        service.getGenreAllByType(category, api.getSettings().language, (Integer) params.a).X(
                new AfterPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull v_2.d_2 params,
                        @NonNull w_2 callback) {
        ApiService service = ApiClient.getApiService();
        service.getGenreAllByType(category, api.getSettings().language, (Integer) params.a).X(
                new BeforePageCallback(params, callback));
    }

    @Override
    public final void e(@NonNull v_2.c_2 params,
                        @NonNull x_2 callback) {
        ApiService service = ApiClient.getApiService();
        // The first load always asks for page 1. Later loads take their page from params.a, which
        // must hold an Integer.
        service.getGenreAllByType(category, api.getSettings().language, 1).X(
                new CommentPostCallback(callback));
    }
}
