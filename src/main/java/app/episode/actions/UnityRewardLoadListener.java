package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** The Unity rewarded ad of a locked latest episode: loaded, then shown; a completed view plays the episode. */
public final class UnityRewardLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;

    public UnityRewardLoadListener(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
    }

    private void play() {
        holder.playAfterReward(sourceName, episode, position);
    }

    /** The ad loaded: it is shown, and the episode plays once it was watched to the end. */
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) holder.adapter.context, placementId, new IUnityAdsShowListener() {
            @Override public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {}
            @Override public void onUnityAdsShowStart(String id) {}
            @Override public void onUnityAdsShowClick(String id) {}
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) play();
            }
        });
    }

    @Override public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
