/*
 * Receives Unity Ads show events for the details screen's rewarded ad. Of the four callbacks, only
 * completion acts. It calls fetchEpisodeSources with the history and media given at construction,
 * and only when the state is COMPLETED.
 */
package app.animedetails.listeners;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity rewarded ad of the anime details screen: only an ad watched to the end loads the episode
 * sources; failures and skips start nothing.
 */
public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityAdsShowListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    /**
     * A failed show leaves the screen unchanged: no sources load and the user is told nothing.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A SKIPPED state fails this check, so a skipped ad loads nothing.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.fetchEpisodeSources(history, media);
        }
    }
}
