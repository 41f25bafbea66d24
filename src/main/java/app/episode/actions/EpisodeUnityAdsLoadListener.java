package app.episode.actions;

import android.app.Activity;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The "watch ad to play" button with Unity: once the rewarded ad has loaded it is shown, and when
 * it completes the episode plays. A failed load leaves the episode locked.
 */
public final class EpisodeUnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.RewardedAdHandler holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeUnityAdsLoadListener(EpisodeAdapter.RewardedAdHandler holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) holder.adapter.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                holder.playEpisode(episode, position);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
