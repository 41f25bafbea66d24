/*
 * Handles a finished Unity rewarded ad load by showing the ad at once with an inline show
 * listener. When the show completes, playback resumes through the episode item holder: as an
 * episode with its position for "serie", or as media otherwise. Load failures and show failure,
 * start and click events are ignored, so playback starts only after a show reports completion.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String mediaType;
    public final LatestEpisodes episode;
    public final int position;

    public UnityAdsLoadListener(EpisodeAdapter.EpisodeItemHolder episodeItemHolder, String str, LatestEpisodes latestEpisodes, int i) {
        this.holder = episodeItemHolder;
        this.mediaType = str;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        EpisodeAdapter.EpisodeItemHolder episodeItemHolder = this.holder;
        EpisodeAdapter episodeAdapter = episodeItemHolder.adapter;
        // The placement is read again from settings rather than taken from the loaded id passed
        // in. The adapter's context is cast to BaseActivity, so it must be one.
        UnityAds.show((BaseActivity) episodeAdapter.context, episodeAdapter.settingsRepository.getSettings().getUnityRewardedUnitId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener unityAdsLoadListener = UnityAdsLoadListener.this;
                // equals is called on mediaType, so it must not be null. Only "serie" passes the
                // position along.
                boolean equals = unityAdsLoadListener.mediaType.equals("serie");
                LatestEpisodes latestEpisodes = unityAdsLoadListener.episode;
                EpisodeAdapter.EpisodeItemHolder episodeItemHolder2 = unityAdsLoadListener.holder;
                int i = unityAdsLoadListener.position;
                if (equals) {
                    episodeItemHolder2.playEpisode(latestEpisodes, i);
                } else {
                    episodeItemHolder2.playMedia(latestEpisodes);
                }
            }
        });
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
