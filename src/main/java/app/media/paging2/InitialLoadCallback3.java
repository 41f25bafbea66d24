package app.media.paging2;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qz.b0_2;
import model.MediaListResponse;

// Callback in response to a loadInitial request
// - gives initial data page to Pagination library
public final class InitialLoadCallback3 implements qz.d_2<MediaListResponse> {

    @NonNull
    public final b6.v_2.b_2 initialCallback;

    public InitialLoadCallback3(@NonNull b6.x_2 initialCallback) {
        this.initialCallback = initialCallback;
    }

    @Override
    public final void a(@NotNull qz.b_2<MediaListResponse> call, @NotNull b0_2<MediaListResponse> response) {

        // Only when response.a.q is true is anything delivered; otherwise initialCallback is never
        // called.
        if (response.a.q) {
            // The getMedia() list is passed on as is, without a null or empty check.
            List<Media> media = response.b.getMedia();
            initialCallback.a(media);
        }
    }

    @Override
    public final void b(@NotNull qz.b_2<MediaListResponse> call, @NotNull Throwable throwable) {
        // Load failures are ignored
    }
}
