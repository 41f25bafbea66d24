/*
 * Unity Ads load listener for the watch-to-unlock flow. When the placement loads it shows the ad
 * on the player activity with the configured Unity placement id. When the show completes it plays
 * the stored stream at position through the owner's playStream. Show failures, clicks, starts and
 * load failures are ignored.
 */
package app.ads;

import android.content.Context;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.MediaItem2;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final Context context;
    public final MediaItem2 stream;
    public final int position;

    public UnityAdsLoadListener(int position, Context context, StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 stream) {
        this.owner = owner;
        this.context = context;
        this.stream = stream;
        this.position = position;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String placementId) {
        // The context must be the player activity for this cast; the placement id is read again
        // from settings instead of using the loaded placementId argument.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.owner.outer.settings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String placementId2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String placementId2, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String placementId2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String placementId2, UnityAds.UnityAdsShowCompletionState state) {
                var owner = UnityAdsLoadListener.this.owner;
                var stream = UnityAdsLoadListener.this.stream;
                var position = UnityAdsLoadListener.this.position;
                var context = UnityAdsLoadListener.this.context;
                int i = StreamSourceDialog.ResumeCallbackHost.requestCode;
                // Runs for any completion state, so a skipped ad still leads to playback.
                owner.playStream(stream, position, context);
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
