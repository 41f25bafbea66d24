/*
 * Supplies ExoPlayer with an ads loader for any media item carrying an ad configuration, always
 * returning the player activity's IMA loader and ignoring the configuration passed in.
 */
package app.player.callbacks;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class AdsLoaderProvider implements AdsLoader.Provider {
    public final EasyPlexMainPlayer player;

    public AdsLoaderProvider(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        return this.player.getImaAdsLoader();
    }
}
