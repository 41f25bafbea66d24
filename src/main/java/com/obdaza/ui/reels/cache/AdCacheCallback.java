package com.obdaza.ui.reels.cache;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp invokes these callbacks on a background thread, not the Android main thread. The download
 * of one ad's video: a successful answer is stored as ad_<id>.mp4 by the cache manager.
 */
class AdCacheCallback implements Callback {
    final SimpleAdsCacheManager manager;
    final String adId;

    AdCacheCallback(SimpleAdsCacheManager manager, String adId) {
        this.manager = manager;
        this.adId = adId;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.w("SimpleAdsCache", "Error descargando ad " + adId, e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
        manager.store(adId, response.body().source());
    }
        response.close();
    }
}
