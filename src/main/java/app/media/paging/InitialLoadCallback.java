package app.media.paging;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import app.network.response.MediaListResponse;
import app.paging.v_2;
import app.paging.x_2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;

import org.jetbrains.annotations.NotNull;

public final class InitialLoadCallback implements d_2<MediaListResponse> {

    public final v_2.b_2 callback;

    public InitialLoadCallback(x_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call,
                  @NotNull b0_2<MediaListResponse> response) {
        // Nothing reaches the callback unless response.a.q is true.
        if (response.a.q) {
            List<Media> results = response.b.getResults();
            // Only the result list is handed on; this callback passes no page keys.
            callback.a(results);
        }
    }

    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}
