/*
 * Once a Unity rewarded ad loads for an episode, shows it on the controller's activity with the
 * reward placement id from settings. The episode plays when showing completes. Load failures and
 * the show failure, start and click events do nothing, so playback is reached only through
 * completion.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class RewardedAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsController.EpisodeDetailsHolder holder;
    public final LatestEpisodes episode;

    public RewardedAdLoadListener(EpisodeDetailsController.EpisodeDetailsHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    public final void onUnityAdsAdLoaded(String str) {
        // The controller's context must be a BaseActivity, or the cast below throws
        // ClassCastException.
        EpisodeDetailsController episodeDetailsController = this.holder.controller;
        // Plays the episode once the ad has been watched to the end
        UnityAds.show((BaseActivity) episodeDetailsController.context, episodeDetailsController.settingsRepository.getSettings().getUnityRewardPlacementId(), (IUnityAdsShowListener) new IUnityAdsShowListener() {
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            public final void onUnityAdsShowStart(String str) {
            }

            public final void onUnityAdsShowClick(String str) {
            }

            // The completion state is not read, so playback follows whatever state the ad ended
            // in.
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                holder.playEpisode(episode);
            }
        });
    }
}
