/*
 * Unity Ads load listener for MediaSourceController. Once the placement loads, it shows the
 * interstitial over the player activity using the placement id from settings. An inline show
 * listener then resumes the controller with the stored media when the show completes. Failures to
 * load or show are ignored, so in those cases this class does not resume the controller.
 */
package app.ads;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final MediaSourceController owner;
    public final Media media;

    public UnityAdsLoadListener2(MediaSourceController mediaSourceController, Media media) {
        this.owner = mediaSourceController;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placementId argument is not reused; the id is read from settings again, and
        // owner.player must be the player activity for the cast.
        UnityAds.show(((EasyPlexMainPlayer) owner.player), owner.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Runs on completion whatever the completion state, so a skipped ad resumes the
                // controller the same way as one watched to the end.
                MediaSourceController.onAdDismissed(owner, media);
            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String str) {
    }
}
