package app.media.paging4;

import app.paging.v_2;
import app.paging.x_2;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qz.Call;
import qz.Callback;
import qz.Response;

import uf.MediaListResponse;

/**
 * Hands the first page of results to the paging callback. onFailure is empty, so on a network
 * error the callback is never called.
 */
public final class InitialLoadCallback implements Callback<MediaListResponse> {

    public final v_2.b_2 callback;

    public InitialLoadCallback(x_2 dc) {
        this.callback = dc;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        // only when the raw HTTP response was successful
        if (response.a.q) {
            List<Media> mediaList = response.b.getResults();
             callback.a(mediaList);
        }
    }
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
