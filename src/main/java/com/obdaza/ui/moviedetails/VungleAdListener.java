/*
 * Does the same for Vungle. When an ad loads, it is played at once with a default AdConfig. When
 * it ends, the movie details activity either plays the stored media or opens its downloads dialog,
 * as chosen in the constructor. Only the three-argument end callback carries this follow-up; every
 * other play callback, errors included, has an empty body.
 */
package com.obdaza.ui.moviedetails;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

public final class VungleAdListener implements LoadAdCallback {
    public final MovieDetailsActivity activity;
    public final boolean playAfterAd;
    public final Media media;
    
    public VungleAdListener(MovieDetailsActivity activity, boolean playAfterAd, Media media) {
        this.activity = activity;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }
    
    @Override
    public void onError(String placementId, VungleException exception) {
        // Ad load error
    }
    
    @Override
    public void onAdLoad(String placementId) {
        // Ad loaded - play it
        Vungle.playAd(activity.configManager.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public void onError(String placementId, VungleException exception) {
            }
            
            @Override
            public void onAdStart(String placementId) {
            }
            
            @Override
            public void creativeId(String placementId) {
            }
            
            @Override
            public void onAdClick(String placementId) {
            }
            
            @Override
            public void onAdRewarded(String placementId) {
            }
            
            @Override
            public void onAdLeftApplication(String placementId) {
            }
            
            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                // Ad ended
                if (playAfterAd) {
                    activity.playMedia(media);
                } else {
                    activity.showDownloadsDialog(media);
                }
            }
            
            @Override
            public void onAdViewed(String placementId) {
            }
            
            // This single-argument overload is left empty; the follow-up lives only in the
            // three-argument onAdEnd above.
            @Override
            public void onAdEnd(String placementId) {
            }
        });
    }
}
