/*
 * Bridges an AppLovin MAX rewarded ad back into the stream flow. Only the video-completed callback
 * acts: it tells the owning listener to continue with the stored history entry, then asks for the
 * next rewarded ad. Every other callback is empty, so a failed load or display never resumes
 * playback from here.
 */
package app.dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.obdaza.data.local.entity.History;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final StreamResolver.ResolverListener owner;

    public final History history;

    public AppLovinRewardListener(StreamResolver.ResolverListener owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        StreamResolver.ResolverListener owner = this.owner;
        owner.continueAfterAd(this.history);
        // This reloads the rewarded ad instance that the resolver shares, so a fresh ad is ready
        // for the next play. It runs only after playback has been handed back through
        // continueAfterAd.
        owner.resolver.maxRewardedAd.loadAd();
    }
}
