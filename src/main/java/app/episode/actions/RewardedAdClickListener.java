/*
 * Shows a rewarded ad from whichever network the settings name, ahead of playing the chosen
 * episode source. It reads the network name, then creates or reuses an ad object on the
 * EpisodeAdapter. It attaches a network-specific listener that carries the holder, source name,
 * episode and position, and that listener acts when the ad ends. The source dialog is dismissed in
 * every case, including when no network name matches.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import app.episode.actions.EpisodeAdapter.EpisodeItemHolder;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final EpisodeItemHolder holder;
    public final int position;
    public final String sourceName;
    public final Dialog dialog;

    public RewardedAdClickListener(EpisodeItemHolder holder, LatestEpisodes episode, int position, String sourceName, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.sourceName = sourceName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        EpisodeAdapter adapter = holder.adapter;
        final String adSource = adapter.settingsManager.getSettings().getRewardedAdNetwork();
        Context context = adapter.context;

        // AppLovin and Wortise are matched against string resources, the others against literal
        // names. A name that matches none of them shows no ad.
        if (context.getString(R.string.applovin).equals(adSource)) {

            {
                // The ad object is stored on the adapter, so later clicks replace the adapter's
                // reference with the newly created instance.
                adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settingsManager.getSettings().getApplovinRewardUnitId(), ((BaseActivity) context));
                adapter.maxRewardedAd.loadAd();
                if (adapter.maxRewardedAd.isReady()) {
                    adapter.maxRewardedAd.showAd();

                }
                // The listener is set after loadAd and the immediate isReady check. showAd runs
                // here only if isReady is already true at that moment.
                adapter.maxRewardedAd.setListener(new ApplovinRewardListener(holder, sourceName, episode, position));
            }

        } else if (context.getString(R.string.wortise).equals(adSource)) {

            {
                adapter.wortiseRewardedAd = new RewardedAd(context, adapter.settingsManager.getSettings().getWortiseRewardUnitId());

                adapter.wortiseRewardedAd.loadAd();

                adapter.wortiseRewardedAd.showAd();
                adapter.wortiseRewardedAd.setListener(new WortiseRewardListener(holder, sourceName, episode, position));

            }
        } else if ("Vungle".equals(adSource)) {

            // The load and play calls are made back to back. Only the play callback receives the
            // episode data.
            Vungle.loadAd(adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
            Vungle.playAd(adapter.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback(holder, sourceName, episode, position));

        } else if ("Ironsource".equals(adSource)) {

            IronSource.showRewardedVideo(adapter.settingsManager.getSettings().getIronsourceRewardPlacementId());

            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, sourceName, episode, position));


        } else if ("UnityAds".equals(adSource)) {

            // Unity is only loaded here. The episode data goes to the load listener.
            UnityAds.load(adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityRewardLoadListener(holder, sourceName, episode, position));

        } else if ("Admob".equals(adSource)) {

            // AdMob uses the ad already held in admobRewardedAd and loads none here. When it is
            // null, the user only sees a toast and nothing plays.
            if (adapter.admobRewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT)
                        .show();
            } else {
                adapter.admobRewardedAd.setFullScreenContentCallback(new AdmobContentCallback(holder));

                adapter.admobRewardedAd.show(((BaseActivity) context), new AdmobRewardListener(holder, sourceName, episode, position));

            }


        } else if ("Facebook".equals(adSource)) {
            // Facebook uses an interstitial unit rather than a rewarded one. Its listener is
            // supplied through the load config instead of a setter.
            InterstitialAd interstitialAd = new InterstitialAd(context,
                    adapter.settingsManager.getSettings().getFacebookInterstitialUnitId());
            InterstitialAdListenerImpl listener = new InterstitialAdListenerImpl(holder, interstitialAd, sourceName, episode, position);
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build());

        } else if ("Appodeal".equals(adSource)) {
            Appodeal.show(((BaseActivity) context), Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(holder, sourceName, episode, position));

        }
        // Runs after every branch, so the dialog closes even when no ad is shown.
        dialog.dismiss();
    }
}
