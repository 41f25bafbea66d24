/*
 * Chains a Vungle rewarded ad into opening a featured media item. Once an ad loads, it plays the
 * ad under the placement id read from settings. When the ad ends, the type string picks which open
 * method of the holder receives the media. The single-argument end callback starts loading the
 * next ad under the same settings placement.
 */
package app.episode.actions;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.LoadAdCallback {
    public final FeaturedAdapter.FeaturedHolder parent;
    public final String type;
    public final Media media;

    public VungleRewardListener(Media media,
                                String type,
                                FeaturedAdapter.FeaturedHolder parent) {
        this.parent = parent;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {


        // The placement id is read from settings again here rather than taken from the placementId
        // argument.
        Vungle.playAd(this.parent.adapter.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new com.vungle.warren.PlayAdCallback() {


            @Override
            public final void onError(String str, VungleException bVar) {

            }

            @Override
            public final void onAdStart(String str) {

            }

            @Override
            public final void creativeId(String str) {
            }

            @Override
            public final void onAdClick(String str) {
            }

            @Override
            public final void onAdRewarded(String str) {
            }

            @Override
            public final void onAdLeftApplication(String str) {
            }

            @Override
            public final void onAdEnd(String str, boolean z, boolean z2) {
                String str2 = VungleRewardListener.this.type;
                str2.getClass();
                Media media = VungleRewardListener.this.media;
                FeaturedAdapter.FeaturedHolder holder = VungleRewardListener.this.parent;
                // The media opens on ad end regardless of the two booleans, while onAdRewarded
                // does nothing. For example, type "serie" calls openSerie.
                switch (str2) {
                    case "movie":
                        holder.openMovie(media);
                        return;
                    case "serie":
                        holder.openSerie(media);
                        return;
                    case "streaming":
                        holder.openStreaming(media);
                        return;
                    case "anime":
                        holder.openAnime(media);
                        return;
                    default:
                        // An unrecognised type throws IllegalStateException from within the SDK
                        // callback.
                        throw new IllegalStateException("Unexpected value: " + VungleRewardListener.this.type);
                }
            }

            @Override
            public final void onAdViewed(String str) {
            }

            @Override
            public final void onAdEnd(String str) {
                // The reload uses a new VungleLoadListener, whose callbacks do nothing, so the
                // loaded ad is not played by this chain.
                Vungle.loadAd(VungleRewardListener.this.parent.adapter.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
            }
        });
    }
}
