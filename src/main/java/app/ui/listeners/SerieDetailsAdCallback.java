/*
 * Tracks the series screen's rewarded ad: the activity's rewardedAdGms reference is cleared when
 * showing fails or the ad is dismissed, and only dismissal also starts loading the next ad.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class SerieDetailsAdCallback extends FullScreenContentCallback {
   public final SerieDetailsActivity activity;

   public SerieDetailsAdCallback(SerieDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      super.onAdFailedToShowFullScreenContent(adError);
      this.activity.rewardedAdGms = null;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // The spent ad is cleared before loadRewardedAd so the old reference is not shown again.
      this.activity.rewardedAdGms = null;
      this.activity.loadRewardedAd();
   }
}
