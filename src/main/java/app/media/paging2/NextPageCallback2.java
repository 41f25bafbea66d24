package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qz.b0_2;
import model.MediaListResponse;

/**
 * Callback for a page requested with key pageParams.a. When response.a.q is true it hands the
 * page's media and a key from b6.m_2.a(pageParams.a, 1) to pageCallback.
 */
public final class NextPageCallback2 implements qz.d_2<MediaListResponse> {

    @NonNull
    public final b6.v_2.a_2 pageCallback;

    @NotNull
    public final b6.v_2.d_2 pageParams;

    public NextPageCallback2(@NonNull b6.v_2.d_2 params,
                             @NonNull b6.w_2 pageCallback) {

        this.pageCallback = pageCallback;
        this.pageParams = params;
    }

    @Override
    public final void a(@NotNull qz.b_2<MediaListResponse> call, @NotNull b0_2<MediaListResponse> response) {

        if (response.a.q) {
            List<Media> media = response.b.getMedia();
            // pageParams.a must be an Integer, or the cast throws ClassCastException.
            Integer key = b6.m_2.a((Integer) pageParams.a, 1);
            pageCallback.a(key, media);
        }
    }

    @Override
    public final void b(@NotNull qz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {
        // Load failures are ignored
    }
}
