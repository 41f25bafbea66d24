/*
 * Routes a dialog button click by kind. Kind 0 opens the first video link of an episode and hides
 * the dialog. Kind 1 starts an ad from the network named in the app settings and then dismisses
 * the dialog. Any other kind hands a Track to a TrackPicker and hides the dialog. For kind 1 the
 * network name must match exactly, including case; an unknown or null name starts no ad but still
 * dismisses the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.seriedetails.EpisodeUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import app.ads2.AppUtils;
import media.Track;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import tracks.TrackPicker;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object item;
    public final Dialog dialog;

    public DialogClickListener(Object host, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = ((AdPlaybackController.DetailViewHolder) host).outer.context;
                MediaItem2 media = (MediaItem2) item;
                // The first video must be an EpisodeModel; an empty video list throws
                // IndexOutOfBoundsException.
                AppUtils.openEpisodeLink(context, ((EpisodeModel) media.getVideos().get(0)).getLink(), media);
                this.dialog.hide();
                break;
            case 1:
                EpisodeDetailsActivity activity2 = (EpisodeDetailsActivity) host;
                // Read once here, then compared with constant-first equals, so a null name matches
                // no branch instead of throwing.
                String network = activity2.settingsProvider.getSettings().getRewardedAdNetwork();
                if ("Vungle".equals(network)) {
                    // Loads and plays with the same placement id back to back; playAd is called
                    // without waiting for the load callback.
                    Vungle.loadAd(activity2.settingsProvider.getSettings().getVungleRewardPlacementId(), new VungleAdCallback());
                    Vungle.playAd(activity2.settingsProvider.getSettings().getVungleRewardPlacementId(), new AdConfig(), new EpisodeVungleListener(activity2, (LatestEpisodes) item));
                } else if ("Ironsource".equals(network)) {
                    // The IronSource listener is set only after showRewardedVideo has been called.
                    IronSource.showRewardedVideo(activity2.settingsProvider.getSettings().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new EpisodeAdListener(activity2, (LatestEpisodes) item));
                } else if ("UnityAds".equals(network)) {
                    // Unity is only loaded here and never shown in this method; the load listener
                    // receives the activity and the episode.
                    UnityAds.load(activity2.settingsProvider.getSettings().getUnityRewardPlacementId(), new EpisodeUnityAdsLoadListener(activity2, (LatestEpisodes) item));
                } else if ("Admob".equals(network)) {
                    RewardedAd rewardedAd = activity2.rewardedAd;
                    // AdMob needs an ad already loaded into activity.rewardedAd; if it is null the
                    // user sees a toast, and the dialog still closes below.
                    if (rewardedAd == null) {
                        Toast.makeText(activity2, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(activity2));
                        activity2.rewardedAd.show(activity2, new TaggedCallback2(0, activity2, (LatestEpisodes) item));
                    }
                } else if ("Facebook".equals(network)) {
                    InterstitialAd interstitialAd = new InterstitialAd(activity2, activity2.settingsProvider.getSettings().getFacebookInterstitialId());
                    EpisodeInterstitialAdListener episodeInterstitialAdListener = new EpisodeInterstitialAdListener(activity2, interstitialAd, (LatestEpisodes) item);
                    // The Facebook interstitial is created and loaded with its listener attached;
                    // this method never calls show on it.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(episodeInterstitialAdListener).build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(activity2, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealAdCallbacks(activity2, (LatestEpisodes) item));
                }
                // This branch uses dismiss(), which removes the dialog, while the other branches
                // only hide theirs.
                this.dialog.dismiss();
                break;
            default:
                ((TrackPicker) host).selectTrack((Track) item);
                this.dialog.hide();
                break;
        }
    }
}
