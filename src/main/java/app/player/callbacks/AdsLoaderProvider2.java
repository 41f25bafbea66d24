/*
 * Gives the media source the host activity's ads loader and ignores the AdsConfiguration argument,
 * so every item with ads gets whatever loader the host returns at that moment.
 */
package app.player.callbacks;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class AdsLoaderProvider2 implements AdsLoader.Provider {

     @Override
     public final AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
          return host.getAdsLoader();
     }

     public AdsLoaderProvider2(BasePlayerActivity host) {
          this.host = host;
     }

     public final BasePlayerActivity host;
}
