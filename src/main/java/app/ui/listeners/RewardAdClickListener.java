/*
 * Click handler with four modes, each casting the untyped activity, history and media fields
 * differently. Mode 0 shows a rewarded ad on the network set in settings and registers a listener
 * that carries the history and media on. Mode 1 plays the first item of a media's first season,
 * using history as the URL. Mode 2 plays the first quality option's URL, and any other mode starts
 * a download through a DownloadViewHolder. Each branch closes the dialog last.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import app.episode.actions.FeaturedAdapter.FeaturedHolder;
import app.episode.actions.FeaturedHolder.MediaSourceDialogHolder;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import downloads.DownloadInfo2;
import quality.QualityOption;
import episodes.MediaItem2;
import seasons.MediaSeason;
import ui.media.DownloadsAdapter.DownloadViewHolder;

public final class RewardAdClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Holds whichever host the mode needs: SerieDetailsActivity, FeaturedHolder,
     * MediaSourceDialogHolder or DownloadViewHolder.
     */
    public final Object activity;
    /**
     * Also depends on the mode: a History, a String URL, a QualityOption list or a DownloadInfo2.
     */
    public final Object history;
    public final Object media;
    public final Dialog dialog;

    public RewardAdClickListener(Object activity, Object history, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @SuppressWarnings("unchecked")
    @Override public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;
                String adTypeChoosed = serieDetailsActivity.settingsProvider.getSettings().getRewardedAdNetwork();
                Dialog dialog = this.dialog;
                // The configured network name is compared with string resources one by one. A
                // value that matches none skips every branch and only dismisses the dialog.
                boolean isApplovin = serieDetailsActivity.getString(R.string.applovin).equals(adTypeChoosed);
                History history = (History) this.history;
                Media media = (Media) this.media;
                if(isApplovin){
                    // The AppLovin ad is shown only if it is ready, and the listener is attached
                    // after that check either way.
                    if(serieDetailsActivity.rewardedAd.isReady()){
                        serieDetailsActivity.rewardedAd.showAd();
                    }
                    serieDetailsActivity.rewardedAd.setListener(new SerieRewardedAdListener(serieDetailsActivity, history, media));
                } else if(serieDetailsActivity.getString(R.string.vungle).equals(adTypeChoosed)){
                    // Starts a load with a listener that does nothing, then asks to play the same
                    // placement at once; AdPlaybackListener receives the play outcome.
                    Vungle.loadAd(serieDetailsActivity.settingsProvider.getSettings().getVunglePlacementId(), new EmptyAdListener());
                    Vungle.playAd(serieDetailsActivity.settingsProvider.getSettings().getVunglePlacementId(), new AdConfig(), new AdPlaybackListener(serieDetailsActivity, history, media));
                } else if(serieDetailsActivity.getString(R.string.ironsource).equals(adTypeChoosed)){
                    // The show call comes before the LevelPlay listener is registered.
                    IronSource.showRewardedVideo(serieDetailsActivity.settingsProvider.getSettings().getIronSourcePlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(serieDetailsActivity, history, media));
                } else if(serieDetailsActivity.getString(R.string.unityads).equals(adTypeChoosed)){
                    UnityAds.show(serieDetailsActivity, serieDetailsActivity.settingsProvider.getSettings().getUnityPlacementId(), new UnityAdShowListener(serieDetailsActivity, history, media));
                } else if(serieDetailsActivity.getString(R.string.admob).equals(adTypeChoosed)){
                    // With no AdMob rewarded ad loaded, the user only gets a toast.
                    if(serieDetailsActivity.rewardedAdGms == null){
                        AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        serieDetailsActivity.rewardedAdGms.setFullScreenContentCallback(new SerieDetailsAdCallback(
                            serieDetailsActivity));
                        serieDetailsActivity.rewardedAdGms.show(serieDetailsActivity, new CastMenuRewardListener(serieDetailsActivity, history, media));
                    }
                } else if(serieDetailsActivity.getString(R.string.facebook).equals(adTypeChoosed)){
                    InterstitialAd interstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settingsProvider.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(
                        serieDetailsActivity, interstitialAd, history, media);
                    // The Facebook interstitial is only loaded here with its listener attached;
                    // this method makes no show call.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                } else if(serieDetailsActivity.getString(R.string.appodeal).equals(adTypeChoosed)){
                    Appodeal.show(serieDetailsActivity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new SerieRewardListener(serieDetailsActivity, history, media));
                }
                // Dismissed whichever network branch ran, including none.
                dialog.dismiss();
            }
            case 1 -> {
                Context context = ((FeaturedHolder) activity).outer.context;
                Media entry = (Media) media;
                // Takes season 0 and item 0 without checks, so an empty seasons or items list
                // throws IndexOutOfBoundsException.
                MediaItem2 item = (MediaItem2) ((MediaSeason) entry.getSeasons().get(0)).getItems().get(0);
                AppUtils.playStream(context, (String) history, item);
                // hide() hides the dialog without dismissing it, unlike mode 0 and the default
                // branch.
                dialog.hide();
            }
            case 2 -> {
                // Reaches the context through two levels of outer holders and uses only the first
                // quality option's url.
                AppUtils.playMedia(((((MediaSourceDialogHolder) activity).outer).outer).context, 
                ((java.util.ArrayList<QualityOption>) history).get(0).url, 
                (Media) media);
                dialog.hide();
            }
            default -> {
                ((DownloadViewHolder) activity).startDownload((DownloadInfo2) history, (String) media);
                dialog.dismiss();
            }
        }
    }
}
