/*
 * Tracks a full-screen ad shown on an episode screen and clears the activity's fullScreenAd once
 * the ad closes or fails to show.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity episodeActivity;
    public EpisodeAdCallback(EpisodeDetailsActivity activity) { episodeActivity = activity; }
    /**
     * Only a normal dismissal resumes the screen through continueAfterAd.
     */
    @Override public void onAdDismissedFullScreenContent() { episodeActivity.fullScreenAd = null; episodeActivity.continueAfterAd(); }
    /**
     * A show failure just drops the ad reference; continueAfterAd is not called on this path.
     */
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) { super.onAdFailedToShowFullScreenContent(adError); episodeActivity.fullScreenAd = null; }
    @Override public void onAdShowedFullScreenContent() { }
}
