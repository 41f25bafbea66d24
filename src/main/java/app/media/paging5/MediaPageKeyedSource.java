package app.media.paging5;

import androidx.annotation.NonNull;

import app.network.ApiService;
import app.paging.v_2;
import app.paging.w_2;
import app.paging.x_2;
import prefs.SettingsRepository;

import com.obdaza.data.local.entity.Media;

/**
 * Every request goes to getAnimesByRating with the current settings key and a page number.
 */
public final class MediaPageKeyedSource extends v_2<Integer, Media> {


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
    public void c(@NonNull final v_2.d_2 params,
                  @NonNull final w_2 callback) {

        // The key is read on every call instead of being kept from construction.
        final String user = userSession.getSettings().key;
        // The page number comes from params.a, and MediaNextPageCallback turns the reply into the
        // next key.
        apiService.
                getAnimesByRating(user, (Integer) params.a).
                X(new MediaNextPageCallback(params, callback));
    }

    @Override
    public void d(@NonNull final v_2.d_2 params,
                  @NonNull final w_2 callback) {
        final String user = userSession.getSettings().key;
        // Same request as c, but MediaPrevPageCallback yields a null key at page 1.
        apiService.
                getAnimesByRating(user, (Integer) params.a).
                X(new MediaPrevPageCallback(params, callback));
    }

    @Override
    public void e(@NonNull final v_2.c_2 params,
                  @NonNull final x_2 callback) {

        // Always asks for page 1, because params is not read here.
        final String user = userSession.getSettings().key;
        apiService.
                getAnimesByRating(user, 1).
                X(new CommentPostCallback(callback));
    }
}
