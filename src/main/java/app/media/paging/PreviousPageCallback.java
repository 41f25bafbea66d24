package app.media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import app.network.response.MediaListResponse;
import app.paging.v_2;
import app.paging.w_2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;

import org.jetbrains.annotations.NotNull;

public final class PreviousPageCallback implements d_2<MediaListResponse> {

    public final v_2.a_2 callback;
    public final v_2.d_2 params;

    public PreviousPageCallback(v_2.d_2 params, w_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call,
                  @NotNull b0_2<MediaListResponse> response) {
        // Nothing reaches the callback unless response.a.q is true.
        if (response.a.q) {
            // the first page has no previous key
            Integer prevKey = null;
            // Only keys above 1 get a previous key; 1 and anything lower leave it null. params.a
            // must hold an Integer, or the cast throws.
            if ((Integer) params.a > 1) prevKey = androidx.fragment.app.m_2.a((Integer) params.a, 1);
            List<Media> results = response.b.getResults();
            callback.a(prevKey, results);
        }
    }

    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
