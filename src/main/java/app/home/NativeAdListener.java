/*
 * A native-ad listener swaps a newly loaded ad into the home fragment's container. It destroys the
 * fragment's previous ad through the loader, stores the new one in the maxAd field and replaces
 * the container's views with the new ad view. Clicks and load failures are ignored.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
   public final HomeFragment2 fragment;

   public NativeAdListener(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onNativeAdClicked(@NonNull MaxAd ad) {
   }

   @Override
   public final void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
   }

   @Override
   public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, @NonNull MaxAd maxAd) {
      // Release the previously shown ad before replacing it
      if (this.fragment.maxAd != null) {
         this.fragment.maxNativeAdLoader.destroy(this.fragment.maxAd);
      }

      // Storing the ad here is what lets the next load destroy it.
      this.fragment.maxAd = maxAd;
      // Clearing the container first keeps a single ad view in it.
      this.fragment.homeBinding.nativeAdContainer.removeAllViews();
      this.fragment.homeBinding.nativeAdContainer.addView(nativeAdView);
   }
}
