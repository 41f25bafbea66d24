/*
 * Shows an ad from whichever network the settings name and hands each network a listener from
 * StreamingetailsActivity that carries the activity and media. The name is compared with a fixed
 * set of strings, the AppLovin one taken from a string resource, and an unmatched name shows
 * nothing. The offering dialog is dismissed after whichever branch ran.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View view) {
        // The network name is read once per click, so a settings change takes effect on the next
        // click.
        String ads = activity.settingsManager.get().getRewardedAdNetwork();

        if (activity.getString(R.string.applovin).equals(ads)) {
            // The ad is shown only when it is ready, but setListener below runs either way, after
            // the show call.
            if (activity.applovinRewardedAd.isReady()) {
                activity.applovinRewardedAd.showAd();
            }
            activity.applovinRewardedAd.setListener(new StreamingetailsActivity.RewardedAdListener(activity, media));

        } else if ("Vungle".equals(ads)) {
            // Loading and playing are requested back to back for the same placement id; play does
            // not wait for the load listener.
            Vungle.loadAd(activity.settingsManager.get().getVungleRewardPlacementId(), new StreamingetailsActivity.VungleAdLoadListener());
            Vungle.playAd(activity.settingsManager.get().getVungleRewardPlacementId(), new AdConfig(), new StreamingetailsActivity.VunglePlayAdCallback(activity, media));

        } else if ("Ironsource".equals(ads)) {
            IronSource.showRewardedVideo(activity.settingsManager.get().getIronsourceRewardPlacementName());
            // The IronSource listener is registered after the show call.
            IronSource.setLevelPlayRewardedVideoListener(new StreamingetailsActivity.IronSourceRewardSmashListener(activity, media));

        } else if ("UnityAds".equals(ads)) {
            UnityAds.show(activity, activity.settingsManager.get().getUnityRewardPlacementId(), new StreamingetailsActivity.UnityAdsLoadListener(activity, media));

        } else if ("Admob".equals(ads)) {
            // A null rewardedAd means no AdMob ad is held yet, so only a toast appears and no
            // reward path starts.
            if (activity.rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new StreamingetailsActivity.AdmobRewardFullScreenContentCallback(activity));
                // The full-screen callback is set before show; f_2 receives the activity and
                // media.
                activity.rewardedAd.show(activity, new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(activity, media));
            }

        } else if ("Facebook".equals(ads)) {
            // A new InterstitialAd is created on every click, and this branch only loads it,
            // handing the ad and media to FacebookInterstitialListener.
            InterstitialAd adsa = new InterstitialAd(activity, activity.settingsManager.get().getFacebookInterstitialId());
            StreamingetailsActivity.FacebookInterstitialListener listener = new StreamingetailsActivity.FacebookInterstitialListener(activity, adsa, media);
            adsa.loadAd(adsa.buildLoadAdConfig().withAdListener(listener).build());

        } else if ("Appodeal".equals(ads)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            // Appodeal callbacks are set after the show call.
            Appodeal.setRewardedVideoCallbacks(new StreamingetailsActivity.AppodealRewardedVideoCallbacks(activity, media));
        }

        // Runs for every branch, including an unmatched name and the AdMob not-ready toast.
        dialog.dismiss();
    }
}
