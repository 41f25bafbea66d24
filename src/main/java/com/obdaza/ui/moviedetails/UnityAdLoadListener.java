/*
 * Links a Unity ad to the movie details screen. As soon as an ad loads, it is shown. When the
 * viewer finishes with it, the activity either starts playback or opens the downloads dialog for
 * the same media. The constructor fixes both that choice and the media, so one instance serves one
 * request.
 */
package com.obdaza.ui.moviedetails;

import com.obdaza.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener  {
    public final MovieDetailsActivity activity;
    public final boolean playAfterAd;
    public final Media media;
    
    public UnityAdLoadListener(MovieDetailsActivity activity, boolean playAfterAd, Media media) {
        this.activity = activity;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }
    
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Ad loaded - show it
        UnityAds.show(activity, activity.configManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // Ad failed to show
            }
            
            @Override
            public void onUnityAdsShowStart(String placementId) {
                // Ad started
            }
            
            @Override
            public void onUnityAdsShowClick(String placementId) {
                // Ad clicked
            }
            
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Ad completed
                if (playAfterAd) {
                    activity.playMedia(media);
                } else {
                    activity.showDownloadsDialog(media);
                }
            }
        });
    }
    
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Ad failed to load
    }
}
