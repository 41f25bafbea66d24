package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import qz.b0_2;
import model.MediaListResponse;

/**
 * Callback for a page requested with key pageParams.a. When response.a.q is true it hands the
 * media and a key from b6.m_2.a(pageParams.a, 1) to pageCallback.
 */
public final class NextPageCallback4 implements qz.d_2<MediaListResponse> {

    @NonNull
    public final b6.v_2.a_2 pageCallback;

    @NonNull
    public final b6.v_2.d_2 pageParams;

    public NextPageCallback4(@NonNull b6.v_2.d_2 params,
                             @NonNull b6.w_2 pageCallback) {

        this.pageCallback = pageCallback;
        this.pageParams = params;
    }

    @Override
    public final void a(qz.b_2<MediaListResponse> call, b0_2<MediaListResponse> response) {

        if (response.a.q) {
            List<Media> media = response.b.getMedia();
            // pageParams.a must be an Integer, or the cast throws ClassCastException.
            Integer key = b6.m_2.a((Integer) pageParams.a, 1);
            pageCallback.a(key, media);
        }
    }

    @Override
    public final void b(qz.b_2<MediaListResponse> call, Throwable throwable) {
        // Load failures are ignored
    }
}
