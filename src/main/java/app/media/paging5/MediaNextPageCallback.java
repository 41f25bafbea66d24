package app.media.paging5;

import app.paging.m_2;
import app.paging.v_2;
import app.paging.w_2;
import qz.b0_2;
import qz.b_2;
import qz.d_2;
import responses.MediaListResponse;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes one fetched page to the callback with a key built by m_2.a from params.a and 1. Unlike
 * the previous-page callback, the key never becomes null.
 */
public final class MediaNextPageCallback implements d_2<MediaListResponse> {

    public final v_2.a_2 callback;
    public final v_2.d_2 params;

    public MediaNextPageCallback(v_2.d_2 params, w_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull final b_2<MediaListResponse> call,
                  @NotNull final b0_2<MediaListResponse> response) {
        // When response.a.q is false, nothing is passed on.
        if (response.a.q) {
            final List<Media> items = response.b.getItems();
            final Integer key = m_2.a((Integer) params.a, 1);
            callback.a(key, items);
        }
    }

    /**
     * Failures are dropped without notifying the callback.
     */
    @Override
    public void b(@NotNull final b_2<MediaListResponse> call, @NotNull final Throwable t) {
    }
}
