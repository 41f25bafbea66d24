/*
 * Click handler that shows a rewarded ad from whichever network the settings name, then dismisses
 * the dialog it came from. The network string is compared with string resources one at a time.
 * Each branch registers a listener built from the same holder, reward flag, MediaItem2 and
 * position, and those listeners decide what happens after the ad. A network that matches no
 * resource shows nothing but still dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import prefs.SettingsRepository;
import episodes.MediaItem2;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final AdPlaybackController.DetailViewHolder holder;
    public final Dialog dialog;
    public final MediaItem2 stream;
    public final int position;
    /**
     * This flag is not read here; it is only forwarded to each network's listener.
     */
    public final boolean rewarded;


    public RewardedAdClickListener(AdPlaybackController.DetailViewHolder holder, MediaItem2 stream, int position, boolean rewarded, Dialog dialog) {
       this.holder=holder;
       this.stream=stream;
       this.position=position;
       this.rewarded=rewarded;
       this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        // Settings are read on every click, so a changed network takes effect without recreating
        // this listener.
        String network = this.holder.outer.settingsRepository.getSettings().getRewardedAdNetwork();
        Context context = this.holder.outer.context;
        if (context.getString(R.string.wortise).equals(network)) {
            this.holder.outer.wortiseRewardedAd.showAd();
            this.holder.outer.wortiseRewardedAd.setListener(new AdDismissListener(this.holder, this.rewarded, this.stream, this.position));
        } else {
            boolean isApplovin = context.getString(R.string.applovin).equals(network);
            SettingsRepository settings = this.holder.outer.settingsRepository;
            if (isApplovin) {
                // A MaxRewardedAd is fetched for the configured unit and stored on the holder's
                // outer object, replacing any earlier one. The context must be a
                // SerieDetailsActivity for the cast to succeed.
                this.holder.outer.maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                this.holder.outer.maxRewardedAd.loadAd();
                // The ad is shown only if isReady reports true at this point.
                if (this.holder.outer.maxRewardedAd.isReady()) {
                    this.holder.outer.maxRewardedAd.showAd();
                }
                this.holder.outer.maxRewardedAd.setListener(new MaxRewardedCallback(this.holder, this.rewarded, this.stream, this.position));
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.playAd(settings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleLoadListener(this.holder, this.rewarded, this.stream, this.position));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.showRewardedVideo(settings.getSettings().getIronsourceRewardPlacementName());
                IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(this.holder, this.rewarded, this.stream, this.position));
            } else if (context.getString(R.string.unityads).equals(network)) {
                // This branch only starts a load; UnityAdsLoadHandler receives the load result.
                UnityAds.load(settings.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadHandler(this.holder, this.rewarded, this.stream, this.position));
            } else if (context.getString(R.string.admob).equals(network)) {
                RewardedAd rewardedAd = this.holder.outer.rewardedAd;
                // A null rewardedAd means none is held, so a toast is shown and no reward listener
                // is attached.
                if (rewardedAd == null) {
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    // The full-screen callback is set before show so that it receives that show's
                    // events.
                    rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(this.holder));
                    this.holder.outer.rewardedAd.show((SerieDetailsActivity) context, new RewardEarnedListener(this.holder, this.rewarded, this.stream, this.position));
                }
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.show((SerieDetailsActivity) context, 128);
                Appodeal.setRewardedVideoCallbacks(new DownloadRewardCallback(this.holder, this.rewarded, this.stream, this.position));
            } else if (context.getString(R.string.facebook).equals(network)) {
                // This network uses an interstitial built on the spot; InterstitialDismissListener
                // is attached through the load config, and nothing is shown directly here.
                InterstitialAd interstitialAd = new InterstitialAd(context, settings.getSettings().getFacebookInterstitialUnitId());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(
                        new InterstitialDismissListener(this.holder, interstitialAd, this.rewarded, this.stream, this.position))
                        .build());
            } else if (context.getString(R.string.wortise).equals(network)) {
                this.holder.outer.wortiseRewardedAd.showAd();
                this.holder.outer.wortiseRewardedAd.setListener(new AdDismissListener(this.holder, this.rewarded, this.stream, this.position));
            }
        }
        // This runs after whichever branch ran, including no match, and whether or not an ad
        // actually appeared.
        this.dialog.dismiss();
    }
}
