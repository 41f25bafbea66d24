// Stand-in for Facebook Audience Network: an interstitial that loads at once (no network) and,
// when shown, reports displayed, impression and dismissed; each callback is posted on the main
// looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads with no network: loadAd marks the ad ready and posts onAdLoaded to the main looper. show
 * then posts displayed, impression and dismissed together, where the SDK reports dismissed only
 * once the user closes the ad.
 */
public class InterstitialAd implements Ad {
    /** The settings of one load: the listener. */
    public interface InterstitialLoadAdConfig {
    }

    /** Builds an {@link InterstitialLoadAdConfig}. */
    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder() {
            private InterstitialAdListener configListener;

            @Override
            public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) {
                configListener = l;
                return this;
            }

            @Override
            public InterstitialLoadAdConfig build() {
                final InterstitialAdListener chosen = configListener;
                return new LoadConfig(chosen);
            }
        };
    }

    private static final class LoadConfig implements InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    @Override
    public void loadAd() {
        loaded = true;
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config instanceof LoadConfig && ((LoadConfig) config).listener != null) {
            listener = ((LoadConfig) config).listener;
        }
        loadAd();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Displayed, impression, then dismissed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
