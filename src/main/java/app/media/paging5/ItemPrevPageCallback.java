package app.media.paging5;

import androidx.fragment.app.m_2;

import app.paging.v_2;
import app.paging.w_2;
import items.MediaItem2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one fetched page to the callback with a key built by m_2.a from params.a and 1. Any
 * params.a of 1 or less gives null.
 */
public final class ItemPrevPageCallback implements d_2<MediaItem2> {

    public final v_2.d_2 params;
    public final v_2.a_2 callback;

    public ItemPrevPageCallback(v_2.d_2 params, w_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaItem2> call,
                  @NotNull b0_2<MediaItem2> response) {
        // When response.a.q is false, the callback is not called.
        if (response.a.q) {
            // pages start at 1, so nothing comes before page 1
            final Integer adjacentPage =
                    ((Integer) params.a).intValue() > 1 ? m_2.a((Integer) params.a, 1) : null;
            final List<MediaItem2> items = response.b.getItems();
            callback.a(adjacentPage, items);
        }
    }

    /**
     * A failed call is dropped without notice.
     */
    @Override
    public void b(@NotNull b_2<MediaItem2> call, @NotNull Throwable t) {
    }
}
