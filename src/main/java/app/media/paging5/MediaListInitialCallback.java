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
 * Hands a fetched list to the callback without any page key.
 */
public final class MediaListInitialCallback implements d_2<MediaListResponse> {

    public final v_2.b_2 callback;

    public MediaListInitialCallback(x_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call,
                  @NotNull b0_2<MediaListResponse> response) {
        // Only runs when response.a.q is true. Failures reaching b are ignored, so the callback
        // never hears of them.
        if (response.a.q) {
            final List<Media> items = response.b.getItems();
            callback.a(items);
        }
    }

    @Override
    public void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {

    }
}
