/*
 * Ties a Vungle rewarded ad to the stream flow. When the ad ends, as reported through the
 * three-argument onAdEnd, playback continues with the stored history. Another ad is then loaded
 * for the reward placement ID from settings. All other callbacks do nothing, including
 * onAdRewarded and the one-argument onAdEnd.
 */
package app.dialog;

import com.obdaza.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.PlayAdCallback;

public final class VungleRewardListener implements PlayAdCallback {
    public final StreamResolver.ResolverListener owner;

    public final History history;

    public VungleRewardListener(StreamResolver.ResolverListener owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void creativeId(String id) {
    }

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    @Override
    public final void onAdEnd(String id, boolean firstFlag, boolean secondFlag) {
        History history = this.history;
        StreamResolver.ResolverListener owner = this.owner;
        // Playback continues whether or not the ad was watched through, because neither boolean
        // flag is checked.
        owner.continueAfterAd(history);
        // The follow-up load reports to a VungleLoadErrorHandler, whose callbacks are empty.
        Vungle.loadAd(owner.resolver.settings.getSettings().getVungleRewardPlacementId(), new VungleLoadErrorHandler());
    }

    @Override
    public final void onAdViewed(String id) {
    }

    @Override
    public final void onAdEnd(String id) {
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onError(String id, VungleException exception) {
    }
}
