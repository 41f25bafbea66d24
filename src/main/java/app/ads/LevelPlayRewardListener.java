/*
 * LevelPlay interstitial listener for an episode picked in the source dialog. It shows the
 * interstitial at the configured placement as soon as one is ready. On close, it calls the
 * holder's startStream with the stored episode, index and context. Every other callback, failures
 * included, is empty, so no stream starts unless an ad closes.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.MediaItem2;

public final class LevelPlayRewardListener implements LevelPlayInterstitialListener {
    public final StreamSourceDialog.ResumeCallbackHost holder;
    public final MediaItem2 media;
    /**
     * Passed back unchanged to startStream.
     */
    public final int index;
    public final Context context;

    public LevelPlayRewardListener(int index, Context context, StreamSourceDialog.ResumeCallbackHost holder, MediaItem2 media) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(this.holder.outer.settingsRepository.getSettings().getIronsourceInterstitialPlacement());

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        this.holder.startStream(this.media, this.index, this.context);

    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }
}
