// Stand-in for Vungle (Vungle SDK 6): banners. No network: loadBanner reports the placement
// loaded (posted on the main looper) and getBanner then hands out its view; before Vungle.init
// the load fails and there is no view, as in the SDK.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Banners {
    private Banners() {
    }

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (Vungle.isInitialized()) callback.onAdLoad(placementId);
            else callback.onError(placementId, new VungleException(VungleException.VUNGLE_NOT_INTIALIZED));
        });
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return Vungle.isInitialized() ? new VungleBanner(Vungle.appContext) : null;
    }
}
