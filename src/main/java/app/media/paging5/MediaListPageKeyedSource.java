package app.media.paging5;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.paging.v_2;
import app.paging.w_2;
import app.paging.x_2;
import prefs.SettingsRepository;

import com.obdaza.data.local.entity.Media;

/**
 * Later pages come from getAnimesByYear, but the first page comes from getAnimesByViews. Both take
 * the settings key and a page number.
 */
public final class MediaListPageKeyedSource extends v_2<Integer, Media> {


    @NonNull
    public final ApiService apiService;
    @NonNull
    public final SettingsRepository userSession;


    public MediaListPageKeyedSource(@NonNull final ApiService apiService,
                                    @NonNull final SettingsRepository userSession) {
        this.apiService = apiService;
        this.userSession = userSession;
    }

    @Override
    public void c(@NonNull final v_2.d_2 params,
                  @NonNull final w_2 callback) {

        // The key is read on every call, and params.a selects the page.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimesByYear(user, (Integer) params.a).
                X(new MediaNextPageLenientCallback(params, callback));
    }

    @Override
    public void d(@NonNull final v_2.d_2 params,
                  @NonNull final w_2 callback) {
        // Same request as c, but MediaPrevPageLenientCallback yields a null key at page 1.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimesByYear(user, (Integer) params.a).
                X(new MediaPrevPageLenientCallback(params, callback));
    }

    @Override
    public void e(@NonNull final v_2.c_2 params,
                  @NonNull final x_2 callback) {

        final String user = userSession.getSettings().key;
        // Always asks for page 1, because params is not read.
        apiService.
                getAnimesByViews(user, 1).
                X(new MediaInitialCallback(callback));
    }
}
