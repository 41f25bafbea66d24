/*
 * Clears the adapter's stored rewarded ad once it has either failed to show or been closed. On
 * close it also resumes the holder through continueAfterAd.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final FeaturedAdapter.FeaturedHolder holder;

    public FullScreenAdCallback(FeaturedAdapter.FeaturedHolder featuredHolder) {
        this.holder = featuredHolder;
    }

    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The failed ad object is not kept on the adapter.
        this.holder.adapter.admobRewardedAd = null;
    }

    public final void onAdDismissedFullScreenContent() {
        this.holder.adapter.admobRewardedAd = null;
        // The field is already null when continueAfterAd runs.
        this.holder.continueAfterAd();
    }

    public final void onAdShowedFullScreenContent() {
    }
}
