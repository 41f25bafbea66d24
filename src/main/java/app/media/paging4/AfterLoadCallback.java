package app.media.paging4;

import androidx.fragment.app.m_2;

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
 * Passes one loaded page and its adjacent key to the paging callback. params.a is the key that was
 * sent with the request.
 */
public final class AfterLoadCallback implements Callback<MediaListResponse> {

    public final v_2.d_2 params;

    public final v_2.a_2 callback;

    public AfterLoadCallback(v_2.d_2 params, w_2 dc) {

        this.params = params;
        this.callback = dc;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.a.q) {
            //there is no adjacent key while on the first page

            Integer adjacentKey = (((Integer) params.a).intValue() > 1) ? m_2.a((Integer) params.a, 1) : null;
            List<Media> results = response.b.getResults();
             callback.a(adjacentKey, results);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}
