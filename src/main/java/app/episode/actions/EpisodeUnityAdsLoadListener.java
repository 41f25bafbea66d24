package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows the Unity ad as soon as it loads. The episode plays only after the ad finishes.
 */
public final class EpisodeUnityAdsLoadListener implements IUnityAdsLoadListener {

    public final EpisodeDetailsActivity2.EpisodeActions actions;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeUnityAdsLoadListener(EpisodeDetailsActivity2.EpisodeActions actions,
                        LatestEpisodes episode,
                        int index) {
        this.actions = actions;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {

        // The context must be a BaseActivity or the cast throws. The placement comes from the
        // settings' show-ads value.
        UnityAds.show(
                (BaseActivity) actions.activity.context,
                actions.activity.settings.getSettings().getShowAds(),
                new IUnityAdsShowListener() {

                    // A show failure runs nothing, so the episode does not play from this path.
                    @Override
                    public void onUnityAdsShowFailure(
                            String s1,
                            UnityAds.UnityAdsShowError showError,
                            String s2
                    ) {
                        // intentionally empty
                    }

                    @Override
                    public void onUnityAdsShowStart(String s2) {
                        // intentionally empty
                    }

                    @Override
                    public void onUnityAdsShowClick(String s2) {
                        // intentionally empty
                    }

                    @Override
                    public void onUnityAdsShowComplete(
                            String s2,
                            UnityAds.UnityAdsShowCompletionState state
                    ) {
                        actions.playEpisode(episode, index);
                    }
                });
    }

    /**
     * A load failure runs nothing, so the episode is never played here.
     */
    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError error, String s2) {
        // intentionally empty
    }
}
