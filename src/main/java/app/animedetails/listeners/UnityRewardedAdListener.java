/*
 * Chains a Unity rewarded ad from load to continuation. Once the ad unit loads, the ad is shown at
 * once on the placement id from the selector's settings, with the selector's context cast to
 * AnimeDetailsActivity. An anonymous show listener resumes the episode flow when showing
 * completes. Load failures, show failures, clicks and show start do nothing.
 */
package app.animedetails.listeners;

import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.MediaItem2;

/**
 * Unity reward ad callbacks.
 * On load → show on the Unity placement from settings; on show complete → continue.
 */
public final class UnityRewardedAdListener implements IUnityAdsLoadListener {

    public final EpisodeLinkSelector.OptionBinding callbackHolder;
    public final boolean grantReward;
    public final MediaItem2 item;
    public final int position;

    public UnityRewardedAdListener(EpisodeLinkSelector.OptionBinding callbackHolder,
                                   boolean grantReward,
                                   MediaItem2 item,
                                   int position) {
        this.callbackHolder = callbackHolder;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    // ── Unity IUnityAdsLoadListener callbacks ─────────────────────────────────
    @Override
    public final void onUnityAdsAdLoaded(String adUnitId) {
        // The selector's context must be an AnimeDetailsActivity, or the cast throws
        // ClassCastException before the ad is shown.
        EpisodeLinkSelector presenter = callbackHolder.outer;
        // Show immediately once loaded.
        UnityAds.show(
                (AnimeDetailsActivity) presenter.context,
                presenter.preferences.getSettings().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public final void onUnityAdsShowClick(String adUnitId) {
                    }

                    @Override
                    public final void onUnityAdsShowComplete(String adUnitId, UnityAds.UnityAdsShowCompletionState state) {
                        // Runs for any completion state, because state is not checked. When
                        // grantReward is true, playback resumes through playRewarded with the
                        // saved position; when it is false, only the item goes to playFallback.
                        if (grantReward) {
                            UnityRewardedAdListener.this.callbackHolder.playRewarded(item, position);
                        } else {
                            EpisodeLinkSelector.playFallback(UnityRewardedAdListener.this.callbackHolder.outer, item);
                        }
                    }

                    @Override
                    public final void onUnityAdsShowFailure(String adUnitId, UnityAds.UnityAdsShowError error, String message) {
                    }

                    @Override
                    public final void onUnityAdsShowStart(String adUnitId) {
                    }
                }
        );
    }

    /**
     * A failed load never reaches UnityAds.show, so neither continuation runs.
     */
    @Override
    public final void onUnityAdsFailedToLoad(String adUnitId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
