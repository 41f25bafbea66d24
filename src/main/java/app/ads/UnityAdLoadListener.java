/*
 * Shows a Unity ad once it has loaded and starts the media's playback when the ad finishes
 * showing. Failures to load or show do nothing, so no playback follows them.
 */
package app.ads;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MediaSourceController.Owner owner;
    public final Media media;

    public UnityAdLoadListener(MediaSourceController.Owner episodeAdapterOwner, Media model) {
        this.owner = episodeAdapterOwner;
        this.media = model;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MediaSourceController source = owner.source;
        // The placement shown comes from the adConfig settings, not from the loaded placementId,
        // and the activity must be an EasyPlexMainPlayer or the cast throws.
        UnityAds.show((EasyPlexMainPlayer) source.activity, source.adConfig.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Playback starts for every completion state, so a skipped ad plays the media just
                // as a completed one does.
                MediaSourceController.Owner.startPlayback(owner, media);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
