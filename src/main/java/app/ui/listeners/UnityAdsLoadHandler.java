/*
 * Chains a Unity Ads load into a show for a view holder. Once an ad loads it is shown on the
 * holder's host activity with the rewarded placement from settings, and a completed show either
 * plays the stored MediaItem2 at position or starts its download, depending on showAdFirst. Load
 * failure and every other show event are ignored, so nothing plays or downloads unless the show
 * reports completion.
 */
package app.ui.listeners;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import episodes.MediaItem2;

public final class UnityAdsLoadHandler implements IUnityAdsLoadListener {
   public final AdPlaybackController.DetailViewHolder owner;
   public final boolean showAdFirst;
   public final MediaItem2 source;
   public final int position;

   public UnityAdsLoadHandler(AdPlaybackController.DetailViewHolder owner, boolean showAdFirst, MediaItem2 source, int position) {
      this.owner = owner;
      this.showAdFirst = showAdFirst;
      this.source = source;
      this.position = position;
   }

   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
      AdPlaybackController controller = this.owner.outer;
      // The host is cast to SerieDetailsActivity, so this handler works only when the controller
      // is hosted by that screen; any other host throws ClassCastException.
      UnityAds.show(
         (SerieDetailsActivity)controller.host,
         controller.settings.getSettings().getUnityRewardPlacementId(),
         (IUnityAdsShowListener)(new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String id) {
            }

            @Override
            public final void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
               // Any completion state, skipped or completed, reaches this branch.
               if (UnityAdsLoadHandler.this.showAdFirst) {
                  AdPlaybackController.DetailViewHolder holder = UnityAdsLoadHandler.this.owner;
                  MediaItem2 item = UnityAdsLoadHandler.this.source;
                  int index = UnityAdsLoadHandler.this.position;
                  int mode = AdPlaybackController.DetailViewHolder.DEFAULT_MODE;
                  holder.playItem(item, index);
               } else {
                  AdPlaybackController.startDownload(UnityAdsLoadHandler.this.owner.outer, UnityAdsLoadHandler.this.source);
               }
            }

            @Override
            public final void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String id) {
            }
         })
      );
   }

   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
