/*
 * Shows a Unity interstitial as soon as a load succeeds, using the placement id and show frequency
 * from the activity's settings; load failures are ignored.
 */
package app.moviedetails.dialogs;

import app.ads2.AppUtils;

import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    public  final MovieDetailsActivity activity;

    public UnityAdsLoadListener(MovieDetailsActivity mainMoviesActivity) {
        this.activity = mainMoviesActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MovieDetailsActivity mainMoviesActivity = this.activity;
        // The loaded placementId argument is not used; the interstitial placement from settings is
        // passed instead, along with the config manager.
        AppUtils.showUnityAd(mainMoviesActivity, mainMoviesActivity.configManager.getSettings().getUnityInterstitialPlacementId(), mainMoviesActivity.configManager.getSettings().getUnityShowFrequency(), mainMoviesActivity.configManager);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
