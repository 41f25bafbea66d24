/*
 * Handles the watch-ads button of the subscribe dialog. It compares the rewarded ad network named
 * in settings against each network's string resource, in turn, and starts that network's load and
 * show. Each network gets a listener carrying the episode and position, so playback can resume
 * once the ad is done. Ad objects that need an instance are stored on EpisodeDetailsActivity2. The
 * dialog is dismissed after every branch, even when no network matches.
 */
package app.episode.actions;

import android.app.Dialog;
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

public final class RewardedAdClickListener2 implements View.OnClickListener {
    public final EpisodeDetailsActivity2.EpisodeActions holder;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    public RewardedAdClickListener2(int i, Dialog dialog, LatestEpisodes latestEpisodes, EpisodeDetailsActivity2.EpisodeActions episodeActions) {
        this.holder = episodeActions;
        this.episode = latestEpisodes;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EpisodeDetailsActivity2.EpisodeActions episodeActions = this.holder;
        final EpisodeDetailsActivity2 episodeDetailsActivity2 = episodeActions.activity;
        // The setting must equal a resource's text exactly; a null or unmatched value falls
        // through every branch and starts no ad.
        String adNetwork = episodeDetailsActivity2.settingsRepository.getSettings().getRewardedAdNetwork();
        boolean equals = episodeDetailsActivity2.context.getString(R.string.wortise).equals(adNetwork);
        final LatestEpisodes latestEpisodes = this.episode;
        final int i = this.position;
        if (equals) {
            RewardedAd rewardedAd = new RewardedAd(episodeDetailsActivity2.context, episodeDetailsActivity2.settingsRepository.getSettings().getWortiseRewardedUnitId());
            // The new ad is stored in the activity's rewardedAd field. The listener carrying the
            // episode and position is attached after load and show have been requested.
            episodeDetailsActivity2.rewardedAd = rewardedAd;
            rewardedAd.loadAd();
            episodeDetailsActivity2.rewardedAd.showAd();
            episodeDetailsActivity2.rewardedAd.setListener(new EpisodeRewardedAdListener(episodeActions, latestEpisodes, i));
        } else if (episodeDetailsActivity2.context.getString(R.string.applovin).equals(adNetwork)) {
            // The context is cast to BaseActivity, so this branch requires the activity's context
            // to be one.
            episodeDetailsActivity2.maxRewardedAd = MaxRewardedAd.getInstance(episodeDetailsActivity2.settingsRepository.getSettings().getApplovinRewardedUnitId(), (BaseActivity) episodeDetailsActivity2.context);
            episodeDetailsActivity2.maxRewardedAd.loadAd();
            // showAd runs only if isReady reports true right after loadAd. Otherwise nothing is
            // shown on this click, though the listener is still attached.
            if (episodeDetailsActivity2.maxRewardedAd.isReady()) {
                episodeDetailsActivity2.maxRewardedAd.showAd();
            }
            episodeDetailsActivity2.maxRewardedAd.setListener(new MaxRewardedVideoListener(episodeActions, latestEpisodes, i));
        } else if (episodeDetailsActivity2.context.getString(R.string.vungle).equals(adNetwork)) {
            // The same placement id from settings is used for both loading and playing.
            Vungle.loadAd(episodeDetailsActivity2.settingsRepository.getSettings().getVunglePlacementId(), new VungleLoadCallback());
            Vungle.playAd(episodeDetailsActivity2.settingsRepository.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdCallback(episodeActions, latestEpisodes, i));
        } else if (episodeDetailsActivity2.context.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(episodeDetailsActivity2.settingsRepository.getSettings().getIronSourcePlacement());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(episodeActions, latestEpisodes, i));
        } else if (episodeDetailsActivity2.context.getString(R.string.unityads).equals(adNetwork)) {
            // This branch only starts a load; the show happens inside EpisodeUnityAdsLoadListener.
            UnityAds.load(episodeDetailsActivity2.settingsRepository.getSettings().getUnityRewardedUnitId(), new EpisodeUnityAdsLoadListener(episodeActions, latestEpisodes, i));
        } else if (episodeDetailsActivity2.context.getString(R.string.admob).equals(adNetwork)) {
            // The rewarded ad must already be held by the activity. When admobRewardedAd is null a
            // toast is shown and nothing plays.
            if (episodeDetailsActivity2.admobRewardedAd == null) {
                Toast.makeText(episodeDetailsActivity2.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show so the ad's screen events reach the
                // holder. The reward listener then resumes with the episode and position.
                episodeDetailsActivity2.admobRewardedAd.setFullScreenContentCallback(new EpisodeInterstitialAdCallback(episodeActions));
                episodeDetailsActivity2.admobRewardedAd.show((BaseActivity) episodeDetailsActivity2.context, new EpisodeRewardEarnedListener(episodeActions, latestEpisodes, i));
            }
        } else if (episodeDetailsActivity2.context.getString(R.string.facebook).equals(adNetwork)) {
            // This branch loads an interstitial rather than a rewarded ad, and playback depends on
            // InterstitialDismissListener once it loads.
            InterstitialAd interstitialAd = new InterstitialAd(episodeDetailsActivity2.context, episodeDetailsActivity2.settingsRepository.getSettings().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(episodeActions, interstitialAd, latestEpisodes, i)).build());
        } else if (episodeDetailsActivity2.context.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show((BaseActivity) episodeDetailsActivity2.context, 128);
            // The rewarded video callbacks are registered after show has been requested.
            Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallback(episodeActions, latestEpisodes, i));
        }
        // Runs for every network, including the case where the rewarded ad was not ready and no
        // match at all.
        this.dialog.dismiss();
    }
}
