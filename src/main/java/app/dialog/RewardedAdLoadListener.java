/*
 * Keeps the resolver's Google Mobile Ads rewarded ad slot current. A successful load stores the ad
 * there, and a failed load sets it to null, so any code that reads rewardedAd sees null when no ad
 * has loaded.
 */
package app.dialog;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final StreamResolver.ResolverListener owner;

    public RewardedAdLoadListener(StreamResolver.ResolverListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        this.owner.resolver.rewardedAd = null;
        this.owner.resolver.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        StreamResolver.ResolverListener owner = this.owner;
        owner.resolver.getClass();
        owner.resolver.rewardedAd = ad;
    }
}
