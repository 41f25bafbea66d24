package app.media.paging4;

import app.paging.m_2;
import app.paging.v_2;
import app.paging.w_2;

import com.obdaza.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import qz.Call;
import qz.Callback;
import qz.Response;

import uf.MediaListResponse;

/**
 * Passes one loaded page and its adjacent key to the paging callback. Unlike AfterLoadCallback,
 * there is no check for the first key.
 */
public final class BeforeLoadCallback implements Callback<MediaListResponse> {

    public final v_2.a_2 callback;

    public final v_2.d_2 params;

    public BeforeLoadCallback(v_2.d_2 params, w_2 dc) {

        this.callback = dc;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.a.q) {

            List<Media> results = response.b.getResults();

            // Always m_2.a(key, 1), even when the key is 1.
            Integer adjacentKey = m_2.a((Integer) params.a, 1);

            callback.a(adjacentKey, results);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
