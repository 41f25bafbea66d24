package com.obdaza.ui.reels.cache;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp invokes these callbacks on a background thread, not the Android main thread.
 */
class AdCacheCallback implements Callback {
    @Override
    public final void onFailure(Call call, IOException e) {
        throw null;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
        throw null;
    }
    }
}
