/*
 * Stores a loaded rewarded ad in the resolver's rewardedAd field and sets that field to null when
 * loading fails, so a failed load leaves no earlier ad object behind.
 */
package app.dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener2 extends RewardedAdLoadCallback {

     public final StreamResolver.ResolverListener host;
    public RewardedAdLoadListener2(StreamResolver.ResolverListener host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Handle the error.
        this.host.resolver.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd2) {
        this.host.resolver.rewardedAd = rewardedAd2;
    }
}
