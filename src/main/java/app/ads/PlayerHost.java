package app.ads;

import com.google.android.exoplayer2.source.ads.AdsLoader;

/**
 * The player screen as its ads loader sees it: it hears about ad clicks, taps, load errors and
 * the ad playback state (AdsLoader.EventListener).
 */
public interface PlayerHost extends AdsLoader.EventListener {
}
