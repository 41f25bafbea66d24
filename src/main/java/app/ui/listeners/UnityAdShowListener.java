/*
 * Reacts to a Unity Ads show on the series screen: when the ad reports completion, the stored
 * History and Media are passed to the activity to load media sources; click, start and failure are
 * ignored.
 */
package app.ui.listeners;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdShowListener implements IUnityAdsShowListener {
   public final SerieDetailsActivity activity;
   public final History history;
   public final Media media;

   public UnityAdShowListener(SerieDetailsActivity activity, History history, Media media) {
      this.activity = activity;
      this.history = history;
      this.media = media;
   }

   @Override
   public final void onUnityAdsShowClick(String placementId) {
   }

   /**
    * Loading continues whatever the completion state, so a skipped ad proceeds the same as a
    * completed one.
    */
   @Override
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      int mode = SerieDetailsActivity.DEFAULT_MODE;
      SerieDetailsActivity activity = this.activity;
      activity.loadMediaSources(this.history, this.media);
   }

   @Override
   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
   }

   @Override
   public final void onUnityAdsShowStart(String placementId) {
   }
}
