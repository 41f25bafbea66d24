package app.animedetails.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.obdaza.ui.animes.AnimeDetailsActivity;

/** The anime details screen's AdMob rewarded ad: once it is closed it is dropped (it shows once). */
public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdDismissCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }
}
