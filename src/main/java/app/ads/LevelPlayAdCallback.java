/*
 * Listens for an ironSource LevelPlay interstitial tied to a source row. Once an ad is ready it
 * shows it under the placement read from settings, and when the ad closes it asks the row's host
 * to play the source at the saved index. Load and show failures are ignored, so playback only
 * follows a closed ad.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.MediaItem2;

public final class LevelPlayAdCallback implements LevelPlayInterstitialListener {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final MediaItem2 source;
    public final int index;
    public final Context context;

    public LevelPlayAdCallback(int index, Context context, StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 source) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onAdReady(AdInfo info) {
        // The placement name is read from the current settings when the ad becomes ready, not when
        // this callback is built.
        IronSource.showInterstitial(this.owner.adapter.settingsRepository.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public final void onAdClicked(AdInfo info) {
    }

    @Override
    public final void onAdClosed(AdInfo info) {
        // Hands back the source, index and context captured at construction, so the host plays
        // exactly the row that requested the ad.
        owner.playMedia(this.source, this.index, this.context);
    }
}
