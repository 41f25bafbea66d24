/*
 * Handles the outcome of showing a Unity rewarded ad, reaching the AdsManager through the load
 * listener that created it. Only a completed view grants the reward; any other completion state
 * reports an error, and a show failure either falls back to AdMob or reports an error.
 */
package com.obdaza.ui.monedas;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityLoadListener loadListener;

    public UnityShowListener(UnityLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        Log.d("AdsManager", "Unity rewarded iniciado");
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        Log.d("AdsManager", "Unity rewarded click");
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Log.d("AdsManager", "Unity rewarded completado: " + state);

        // A skipped ad reaches the else branch and grants nothing. A completed one posts the
        // reward step to the dialog only when a listener is set.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            AdsManager.RewardListener rewardListener = loadListener.adsManager.rewardListener;
            if (rewardListener != null) {
                RewardDialogListener listener = (RewardDialogListener) rewardListener;
                Log.d("RewardConfirmationDialog", "¡ANUNCIO COMPLETADO! Otorgando CoinsHax automáticamente...");
                RewardConfirmationDialog.runOnUi(listener.dialog, new com.applovin.adview.b_2(listener, 9));
            }
        } else {
            loadListener.adsManager.onAdError("Anuncio Unity no completado");
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Log.e("AdsManager", "Error mostrando Unity rewarded: " + error + " - " + message);

        // The same rule as for a failed load applies: AdMob is tried only if the Unity slot names
        // it as the fallback and an AdMob ad is already loaded.
        if (loadListener.adsManager.canFallbackTo("unity")) {
            loadListener.adsManager.showAdMobRewarded();
        } else {
            loadListener.adsManager.onAdError("Error mostrando anuncio Unity: " + message);
        }
    }
}
