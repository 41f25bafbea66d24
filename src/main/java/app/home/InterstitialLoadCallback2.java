/*
 * An interstitial load callback shows the ad over the stored activity as soon as it loads; a
 * failed load is ignored, so nothing is shown and no retry is made.
 */
package app.home;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
   public final Activity activity;

   /**
    * It takes a FragmentActivity but stores it as a plain Activity, which is all
    * InterstitialAd.show needs.
    */
   public InterstitialLoadCallback2(FragmentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
   }

   @Override
   public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
      interstitialAd.show(this.activity);
   }
}
