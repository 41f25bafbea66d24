/*
 * Keeps the resolver's rewardedAd slot in step with a rewarded ad shown full screen. On dismissal
 * it clears the slot and at once loads the next ad with the configured unit id, so
 * RewardedAdLoadListener2 can fill the slot again. A failed show only clears the slot.
 */
package app.dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdCallback extends FullScreenContentCallback {
   public final StreamResolver.ResolverListener host;
    public RewardedAdCallback(StreamResolver.ResolverListener host) {
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        this.host.resolver.rewardedAd = null;

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(host.resolver.context, host.resolver.settings.getSettings().getRewardedUnitId(), adRequest, new RewardedAdLoadListener2(this.host));

    }


    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.host.resolver.rewardedAd = null;
    }
}
