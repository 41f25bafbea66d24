package com.obdaza.ui.moviedetails;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * The constructor captures the media and mode so the step after the ad uses the title the user
 * picked. playAfterAd chooses playback over the downloads dialog.
 */
public final class VungleAdListener implements b0_2 {
    public final MovieDetailsActivity activity;
    public final boolean playAfterAd;
    public final Media media;
    
    public VungleAdListener(MovieDetailsActivity activity, boolean playAfterAd, Media media) {
        this.activity = activity;
        this.playAfterAd = playAfterAd;
        this.media = media;
    }
    
    @Override
    public void a(VungleException exception, String placementId) {
        // Ad load error
    }
    
    @Override
    public void c(String placementId) {
        // Ad loaded - play it
        Vungle.playAd(activity.configManager.getSettings().getVunglePlacementId(), new AdConfig(), new h0_2() {
            @Override
            public void a(VungleException exception, String placementId) {
            }
            
            @Override
            public void b(String placementId) {
            }
            
            @Override
            public void c(String placementId) {
            }
            
            @Override
            public void d(String placementId) {
            }
            
            @Override
            public void e(String placementId) {
            }
            
            @Override
            public void f(String placementId) {
            }
            
            @Override
            public void g(String placementId, boolean completed, boolean isCTAClicked) {
                // Ad ended
                if (playAfterAd) {
                    activity.playMedia(media);
                } else {
                    activity.showDownloadsDialog(media);
                }
            }
            
            @Override
            public void h(String placementId) {
            }
            
            @Override
            public void i(String placementId) {
            }
        });
    }
}
