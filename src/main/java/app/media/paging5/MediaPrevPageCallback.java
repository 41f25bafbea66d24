package app.media.paging5;

import androidx.fragment.app.m_2;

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
 * Passes one fetched page to the callback along with a key built by m_2.a from params.a and 1. Any
 * params.a of 1 or less, 0 included, gives a null key.
 */
public final class MediaPrevPageCallback implements d_2<MediaListResponse> {

    public final v_2.d_2 params;
    public final v_2.a_2 callback;

    public MediaPrevPageCallback(v_2.d_2 params, w_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull b_2<MediaListResponse> call,
                  @NotNull b0_2<MediaListResponse> response) {
        // Nothing reaches the callback unless response.a.q is true.
        if (response.a.q) {
            // pages start at 1, so nothing comes before page 1
            final Integer adjacentPage =
                    ((Integer) params.a).intValue() > 1 ? m_2.a((Integer) params.a, 1) : null;
            final List<Media> items = response.b.getItems();
            callback.a(adjacentPage, items);
        }
    }

    /**
     * A failed call is dropped, and the callback is never invoked for it.
     */
    @Override
    public void b(b_2<MediaListResponse> call, Throwable t) {
    }
}
