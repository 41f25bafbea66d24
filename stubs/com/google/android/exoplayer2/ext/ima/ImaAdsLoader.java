// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer2:extension-ima, ImaAdsLoader):
// not served here, and no ad server can be reached. It is a real AdsLoader that finds no ad
// breaks: each ads media source it starts gets an empty ad playback state, so the content plays.
// As the real loader, it calls the app's ad event listener back (all ads completed) only once the
// player set on it has prepared the media, and no more after it is stopped or released. It keeps
// the ad tags it was handed.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

    public static final class Builder {
        private final Context context;
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(context, adEventListener);
        }
    }

    private final Context context;
    private final AdEvent.AdEventListener adEventListener;
    private Player player;
    /** The ads media source whose media the player is being watched for, the player, and how. */
    private AdsMediaSource listenedSource;
    private Player listenedPlayer;
    private Player.Listener preparedListener;
    /** The ad tags (VAST urls) of the media it was started for, in order. */
    public final java.util.List<android.net.Uri> adTags = new java.util.ArrayList<>();

    private ImaAdsLoader(Context context, AdEvent.AdEventListener adEventListener) {
        this.context = context;
        this.adEventListener = adEventListener;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        stopListening();
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    /**
     * No ad tag can be fetched here: the source is told there are no ad groups at all, and the app
     * hears that all ads completed when the player set on the loader is ready with the media.
     */
    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        adTags.add(adTagDataSpec.uri);
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
        stopListening();
        if (adEventListener == null || player == null) {
            return;
        }
        listenedSource = adsMediaSource;
        listenedPlayer = player;
        preparedListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    stopListening();
                    adEventListener.onAdEvent(new AdEvent(AdEvent.AdEventType.ALL_ADS_COMPLETED, null));
                }
            }
        };
        listenedPlayer.addListener(preparedListener);
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        if (adsMediaSource == listenedSource) {
            stopListening();
        }
    }

    private void stopListening() {
        if (listenedPlayer != null) {
            listenedPlayer.removeListener(preparedListener);
        }
        listenedSource = null;
        listenedPlayer = null;
        preparedListener = null;
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }
}
