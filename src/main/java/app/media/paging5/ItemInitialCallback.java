package app.media.paging5;

import app.paging.v_2;
import app.paging.x_2;
import items.MediaItem2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the first fetched list to the callback, which receives no page key.
 */
public final class ItemInitialCallback implements d_2<MediaItem2> {

    public final v_2.b_2 callback;

    public ItemInitialCallback(x_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaItem2> call,
                  @NotNull b0_2<MediaItem2> response) {
        // Only runs when response.a.q is true. A failure in b is ignored, so the callback hears
        // nothing.
        if (response.a.q) {
            final List<MediaItem2> items = response.b.getItems();
            callback.a(items);
        }
    }

    @Override
    public void b(@NotNull b_2<MediaItem2> call, @NotNull Throwable t) {

    }
}
