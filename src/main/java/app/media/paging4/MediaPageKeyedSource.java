package app.media.paging4;

import androidx.annotation.NonNull;

import app.network.ApiClient;
import app.network.ApiService;

import app.paging.v_2;
import app.paging.w_2;
import app.paging.x_2;

import com.obdaza.data.local.entity.Media;

import prefs.SettingsRepository;

/**
 * Page-keyed source for one media type. Every load reads the settings value when it is issued, so
 * a settings change affects the next request.
 */
public final class MediaPageKeyedSource extends v_2<Integer, Media> {

    public final SettingsRepository store;
    public final String mediaType;

    public MediaPageKeyedSource(String mediaType, SettingsRepository store) {

        this.store = store;
        this.mediaType = mediaType;

    }

    /**
     * c and d send the same request for params.a. They differ only in the callback that receives
     * the result.
     */
    @Override
    public final void c(@NonNull v_2.d_2 params, @NonNull w_2 dc) {

        ((ApiService) ApiClient.getApiService()).getMediaList(mediaType, store.getSettings().value, (Integer) params.a).enqueue(new BeforeLoadCallback(params, dc));
    }

    @Override
    public final void d(@NonNull v_2.d_2 params, @NonNull w_2 dc) {

        ((ApiService) ApiClient.getApiService()).getMediaList(mediaType, store.getSettings().value, (Integer) params.a).enqueue(new AfterLoadCallback(params, dc));
    }

    /**
     * The initial load always requests key 1 and ignores params.
     */
    @Override
    public final void e(@NonNull v_2.c_2 params, @NonNull x_2 dc) {

        ((ApiService) ApiClient.getApiService()).getMediaList(mediaType, store.getSettings().value, 1).enqueue(new InitialLoadCallback(dc));
    }
}
