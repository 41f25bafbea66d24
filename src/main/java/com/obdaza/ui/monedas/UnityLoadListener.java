/*
 * Receives the result of the Unity Ads load started by AdsManager.showUnityRewarded. A loaded
 * placement is shown at once, while a failed load either tries AdMob as the fallback or reports an
 * error to the dialog.
 */
package com.obdaza.ui.monedas;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final AdsManager adsManager;

    public UnityLoadListener(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        Log.d("AdsManager", "Unity rewarded cargado, mostrando...");
        // The manager's context must be an Activity here, or the cast throws.
        UnityAds.show((Activity) adsManager.context, placementId, new UnityShowListener(this));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Log.e("AdsManager", "Error cargando Unity rewarded: " + error + " - " + message);

        if (adsManager.canFallbackTo("unity")) {
            adsManager.showAdMobRewarded();
        } else {
            adsManager.onAdError("Error cargando anuncio Unity: " + message);
        }
    }
}
