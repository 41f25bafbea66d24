/*
 * Shows a rewarded ad from whichever network the remote settings name, then closes the prompt
 * dialog. The setting is compared against string resources in a fixed order and the first match
 * wins; a name that matches none shows nothing. Each branch hands the isRewarded flag and media to
 * a network-specific listener that decides what runs after the reward, as RewardEarnedListener
 * does for the admob branch.
 */
package app.moviedetails.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.moviedetails.UnityAdLoadListener;
import com.obdaza.ui.moviedetails.VungleAdListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

public final class WatchAdClickListener implements android.view.View.OnClickListener {

    public  final MovieDetailsActivity activity;
    public  final Media media;
    /**
     * Carried into each reward listener; RewardEarnedListener plays the media when it is true and
     * opens downloads when false.
     */
    public  final boolean isRewarded;
    public  final Dialog dialog;

    public WatchAdClickListener(MovieDetailsActivity mainMoviesActivity, Media media, boolean isRewarded, Dialog dialog) {
        this.activity = mainMoviesActivity;
        this.media = media;
        this.isRewarded = isRewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity mainMoviesActivity = this.activity;
        String rewardedNetwork = mainMoviesActivity.configManager.getSettings().getRewardedNetwork();
        boolean equals = mainMoviesActivity.getString(R.string.applovin).equals(rewardedNetwork);
        Media selectedMedia = this.media;
        boolean rewarded = this.isRewarded;
        if (equals) {
            // An ad that is not ready is skipped without feedback, yet the listener below is still
            // attached.
            if (mainMoviesActivity.maxRewardedAd.isReady()) {
                mainMoviesActivity.maxRewardedAd.showAd();
            }
            mainMoviesActivity.maxRewardedAd.setListener(new AppLovinRewardListener(mainMoviesActivity, rewarded, selectedMedia));
        } else if (mainMoviesActivity.getString(R.string.vungle).equals(rewardedNetwork)) {
            // The vungle and unityads branches only request a load here; what follows the load is
            // left to the listener passed in.
            Vungle.loadAd(mainMoviesActivity.configManager.getSettings().getVungleRewardPlacementId(), new VungleAdListener(mainMoviesActivity, rewarded, selectedMedia));
        } else if (mainMoviesActivity.getString(R.string.ironsource).equals(rewardedNetwork)) {
            // Show is requested before the listener is registered, the same order the applovin and
            // wortise branches use.
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(mainMoviesActivity, rewarded, selectedMedia));
        } else if (mainMoviesActivity.getString(R.string.unityads).equals(rewardedNetwork)) {
            UnityAds.load(mainMoviesActivity.configManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(mainMoviesActivity, rewarded, selectedMedia));
        } else if (mainMoviesActivity.getString(R.string.admob).equals(rewardedNetwork)) {
            RewardedAd adManagerRewardedAd = mainMoviesActivity.rewardedAd;
            // With no rewardedAd held, a not-ready toast is shown and nothing plays.
            if (adManagerRewardedAd == null) {
                AppUtils.showToast(mainMoviesActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                // The full-screen callback is set before show so it is in place from the moment
                // the ad appears.
                adManagerRewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(mainMoviesActivity));
                mainMoviesActivity.rewardedAd.show(mainMoviesActivity, new RewardEarnedListener(mainMoviesActivity, rewarded, selectedMedia));
            }
        } else if (mainMoviesActivity.getString(R.string.appodeal).equals(rewardedNetwork)) {
            Appodeal.show(mainMoviesActivity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(mainMoviesActivity, rewarded, selectedMedia));
        } else if (mainMoviesActivity.getString(R.string.facebook).equals(rewardedNetwork)) {
            // The facebook branch builds a new interstitial, not a rewarded ad, from the
            // configured id on each click; its listener gets the ad object along with the flag and
            // media.
            InterstitialAd interstitialAd = new InterstitialAd(mainMoviesActivity, mainMoviesActivity.configManager.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener adListener = new FacebookInterstitialListener(mainMoviesActivity, interstitialAd, rewarded, selectedMedia);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        } else if (mainMoviesActivity.getString(R.string.wortise).equals(rewardedNetwork)) {
            mainMoviesActivity.wortiseRewardedAd.showAd();
            mainMoviesActivity.wortiseRewardedAd.setListener(new WortiseRewardListener(mainMoviesActivity, rewarded, selectedMedia));
        }
        // Dismissal happens on every path, including a not-ready ad or an unmatched network name,
        // and right after a show or load is only requested.
        this.dialog.dismiss();
    }
}
