package app.media.paging5;

import app.paging.m_2;
import app.paging.v_2;
import app.paging.w_2;
import items.MediaItem2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one fetched page with a key built by m_2.a from params.a and 1. Unlike the previous-page
 * callback, this key is never null.
 */
public final class ItemNextPageCallback implements d_2<MediaItem2> {

    public final v_2.a_2 callback;
    public final v_2.d_2 params;

    public ItemNextPageCallback(v_2.d_2 params, w_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull final b_2<MediaItem2> call,
                  @NotNull final b0_2<MediaItem2> response) {
        // Nothing is passed on unless response.a.q is true.
        if (response.a.q) {
            final List<MediaItem2> items = response.b.getItems();
            final Integer key = m_2.a((Integer) params.a, 1);
            callback.a(key, items);
        }
    }

    /**
     * Failures are dropped silently.
     */
    @Override
    public void b(@NotNull final b_2<MediaItem2> call, @NotNull final Throwable t) {
    }
}
