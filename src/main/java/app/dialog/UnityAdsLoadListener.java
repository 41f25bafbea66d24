/*
 * Unity Ads load listener with empty callbacks, so a successful load and a failed load, with its
 * error and message, are both ignored.
 */
package app.dialog;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String data) {}

    @Override
    public final void onUnityAdsFailedToLoad(String data, UnityAds.UnityAdsLoadError error, String message) {}
}
