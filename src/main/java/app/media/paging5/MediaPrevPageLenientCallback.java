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

/**
 * Passes one fetched page with a key built by m_2.a from params.a and 1. Any params.a of 1 or less
 * gives a null key.
 */
public final class MediaPrevPageLenientCallback implements d_2<MediaListResponse> {

    public final v_2.d_2 params;
    public final v_2.a_2 callback;

    public MediaPrevPageLenientCallback(v_2.d_2 params, w_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(b_2<MediaListResponse> call,
                  b0_2<MediaListResponse> response) {
        // The callback is skipped entirely when response.a.q is false.
        if (response.a.q) {
            // pages start at 1, so nothing comes before page 1
            final Integer adjacentPage =
                    ((Integer) params.a).intValue() > 1 ? m_2.a((Integer) params.a, 1) : null;
            final List<Media> items = response.b.getItems();
            callback.a(adjacentPage, items);
        }
    }

    /**
     * Failures are dropped without notifying the callback.
     */
    @Override
    public void b(b_2<MediaListResponse> call, Throwable t) {
    }
}
