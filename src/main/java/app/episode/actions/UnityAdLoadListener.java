/*
 * Shows a Unity rewarded ad once it has loaded. When the ad finishes, the media is opened through
 * the owner's loader for the given type: movie, serie, anime or streaming. Failures to load or
 * show are ignored, and in that case nothing is opened.
 */
package app.episode.actions;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episode.actions.FeaturedAdapter.FeaturedHolder;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final FeaturedHolder owner;
    public final String type;
    public final Media media;

    public UnityAdLoadListener(Media media, String type, FeaturedHolder owner) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The show call uses the reward placement id from settings, not the placementId passed to
        // this callback.
        UnityAds.show(((BaseActivity) owner.activity.context), owner.activity.settingsManager.getSettings().getUnityRewardPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    }

                    @Override
                    public final void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public final void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        switch (type) {
                            case "movie":
                                owner.onLoadMovie(media);

                                break;
                            case "serie":
                                owner.onLoadSerie(media);
                                break;
                            case "anime":
                                owner.onLoadAnime(media);
                                break;
                            case "streaming":
                                owner.onLoadStreaming(media);
                                break;
                            default:
                                // Any type outside the four handled values throws
                                // IllegalStateException from inside the ad callback.
                                throw new IllegalStateException("Unexpected value: " + type);
                        }
                    }
                });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
