package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qz.b0_2;
import model.MediaListResponse;

// Callback in response to a loadBefore request
// - gives previous page data to Pagination library
public final class PreviousPageCallback5 implements qz.d_2<MediaListResponse> {

    @NonNull
    public final b6.v_2.d_2 pageParams;

    @NonNull
    public final b6.v_2.a_2 pageCallback;

    public PreviousPageCallback5(@NonNull b6.v_2.d_2 pageParams,
                         @NonNull b6.w_2 pageCallback) {
        this.pageParams = pageParams;
        this.pageCallback = pageCallback;
    }

    @Override
    public final void a(@NotNull qz.b_2<MediaListResponse> call, @NotNull b0_2<MediaListResponse> response) {

        // Nothing reaches pageCallback unless response.a.q is true.
        if (response.a.q) {

            // pageParams.a must be a non-null Integer, or the cast or the unboxing for "> 1"
            // throws. A value of 1 or less, e.g. 1 or 0, gives a null key; above 1 the key comes
            // from m_2.a with 1.
            Integer adjacentPageKey = (((Integer) pageParams.a) > 1) ?
                    androidx.fragment.app.m_2.a((Integer) pageParams.a, 1) : null;
            List<Media> media = response.b.getMedia();
            pageCallback.a(adjacentPageKey, media);
        }
    }

    @Override
    public final void b(@NotNull qz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {
        // Load failures are ignored
    }
}
