package app.media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import app.network.response.MediaListResponse;
import app.paging.m_2;
import app.paging.v_2;
import app.paging.w_2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;

import org.jetbrains.annotations.NotNull;

public final class NextPageCallback5 implements d_2<MediaListResponse> {

    public final v_2.a_2 callback;
    public final v_2.d_2 params;

    public NextPageCallback5(v_2.d_2 params,
                             w_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call,
                  @NotNull b0_2<MediaListResponse> response) {
        // Nothing reaches the callback unless response.a.q is true.
        if (response.a.q) {
            List<Media> results = response.b.getResults();
            // The next key comes only from the current key, not from how many results arrived.
            // params.a must hold an Integer.
            Integer nextKey = m_2.a(((Integer) params.a), 1);
            callback.a(nextKey, results);
        }
    }

    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
