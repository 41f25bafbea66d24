package app.moviedetails.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/** AdMob rewarded ad of the movie details: a shown (or unshowable) ad is used up, so it is dropped. */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public AdmobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }
}
