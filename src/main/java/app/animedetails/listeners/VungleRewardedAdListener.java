/*
 * Vungle play callback tied to one episode row. When the ad ends, it plays the episode at the
 * stored position or downloads it, as playAfterAd selects, and then requests a new ad for the
 * rewarded placement id from the session settings. All other callbacks, including the one-argument
 * onAdEnd, are empty.
 */
package app.animedetails.listeners;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.MediaItem2;

public final class VungleRewardedAdListener implements com.vungle.warren.PlayAdCallback {

    public final EpisodeAdapter.OptionBinding holder;
    public final boolean playAfterAd;
    public final MediaItem2 item;
    public final int position;

    public VungleRewardedAdListener(
            EpisodeAdapter.OptionBinding holder,
            boolean playAfterAd,
            MediaItem2 item,
            int position
    ) {
        this.holder = holder;
        this.playAfterAd = playAfterAd;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void creativeId(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    /**
     * The action runs whenever this three-argument end callback fires, whatever the completed and
     * clicked flags say.
     */
    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {

        boolean isFreeMode = playAfterAd;
        MediaItem2 item2 = (MediaItem2) item;
        EpisodeAdapter.OptionBinding holder2 = this.holder;

        if (isFreeMode) {
            holder2.playEpisode(item2, position);
        } else {
            EpisodeAdapter.downloadEpisode(holder2.adapter, item2);
        }

        // A fresh do-nothing load callback accompanies each reload, so load results trigger
        // nothing.
        VungleAdLoadCallback callback = new VungleAdLoadCallback();
        Vungle.loadAd(holder2.adapter.sessionManager.getSettings().getVungleRewardPlacementId(), callback);
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }
}
