package app.media.paging5;

import app.paging.v_2;
import app.paging.x_2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;
import responses.MediaListResponse;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the first fetched list to the callback without a page key.
 */
public final class MediaInitialCallback implements d_2<MediaListResponse> {

    public final v_2.b_2 callback;

    public MediaInitialCallback(x_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call,
                  @NotNull b0_2<MediaListResponse> response) {
        // Only runs when response.a.q is true. Failures reaching b are ignored, so the callback is
        // never invoked for them.
        if (response.a.q) {
            final List<Media> items = response.b.getItems();
            callback.a(items);
        }
    }

    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {

    }
}
