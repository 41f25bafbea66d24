/*
 * Handles a click in one of two dialogs, chosen by mode. With mode 0 it closes the live TV reward
 * panel, reads the default ad network from the app settings and starts that network's interstitial
 * for the chosen channel, handing the row holder or its adapter and the channel to a
 * network-specific listener. With any other mode it plays the first video of the first item in a
 * comments response. Either way the dialog passed in is closed at the end of the click.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AppUtils;
import responses.CommentsResponse;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import app.player.PlayerViewModel2;
import app.ui.listeners.AppodealAdCallbacks;

public final class AdButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the live TV ad path and every other value selects the stream launch path; it also
     * decides how owner and media are cast.
     */
    public final int mode;
    /**
     * A LiveTvAdapter.LiveTvViewHolder in mode 0, otherwise a
     * StreamActionHandler.HistoryEntryHolder; a mismatch fails with ClassCastException in onClick.
     */
    public final Object owner;
    /**
     * A Media in mode 0, otherwise a CommentsResponse.
     */
    public final Object media;
    public final Dialog dialog;

    public AdButtonClickListener(Object owner, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EasyPlexMainPlayer player;
        switch (mode) {
            case 0: {
                LiveTvAdapter.LiveTvViewHolder holder = (LiveTvAdapter.LiveTvViewHolder) owner;
                LiveTvAdapter ad = holder.adapter;

                ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                // The configured network is read once and compared against every supported one
                String network = ad.appSettings.getSettings().getDefaultNetwork();
                Context context = ad.context;
                Media med = (Media) this.media;

                // Each branch compares a string resource with the setting, so a null or
                // unrecognised network matches none of them, no ad runs, and the dialog is still
                // dismissed below.
                if (context.getString(R.string.applovin).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();
                    // This branch and the Wortise one leave the player's playing state alone;
                    // every other branch sets it to false through the player controller before
                    // loading an ad.
                    ad.interstitialAd.showAd();
                    ad.interstitialAd.setListener(new MaxInterstitialReloadListener(holder, med));
                } else if (context.getString(R.string.vungle).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                    // The adapter context is cast to the player activity, so this path needs the
                    // adapter to live in EasyPlexMainPlayer.
                    player = (EasyPlexMainPlayer) context;
                    ((PlayerViewModel2) player.getPlayerController()).setPlaying(false);

                    Vungle.loadAd(ad.appSettings.getSettings().getVungleInterstitialId(), new VungleLoadListener());
                    Vungle.playAd(ad.appSettings.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleAdListener(holder, med));
                } else if (context.getString(R.string.ironsource).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                    player = (EasyPlexMainPlayer) context;
                    ((PlayerViewModel2) player.getPlayerController()).setPlaying(false);

                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(holder, med));
                } else if (context.getString(R.string.unityads).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                    player = (EasyPlexMainPlayer) context;
                    ((PlayerViewModel2) player.getPlayerController()).setPlaying(false);

                    // A missing Unity interstitial id shows the not-ready toast instead of
                    // loading, and the player stays paused from the line above.
                    if (ad.appSettings.getSettings().getUnityInterstitialId() == null) {
                        AppUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));

                    } else {

                        // The load listener receives a MediaSourceController built over this
                        // adapter, paired with the row's view, together with the channel.
                        UnityAds.load(ad.appSettings.getSettings().getUnityInterstitialId(), new UnityAdLoadListener(new MediaSourceController.Owner(new MediaSourceController(ad), holder.itemView), med));

                    }

                } else if (context.getString(R.string.admob).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                    player = (EasyPlexMainPlayer) context;
                    ((PlayerViewModel2) player.getPlayerController()).setPlaying(false);

                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Unlike most branches, the AdMob listener gets the adapter itself rather than
                    // the row holder.
                    InterstitialAd.load(context, ad.appSettings.getSettings().getAdmobInterstitialId(), adRequest, new AdMobInterstitialListener(ad, med));

                } else if (context.getString(R.string.facebook).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                    player = (EasyPlexMainPlayer) context;
                    ((PlayerViewModel2) player.getPlayerController()).setPlaying(false);

                    com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(context, ad.appSettings.getSettings().getFacebookInterstitialId());
                    // The listener is given the interstitial it listens to, along with a
                    // MediaSourceController over the adapter and the channel.
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(new MediaSourceController(ad), interstitial, med);
                    interstitial.loadAd(
                            interstitial.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build());

                } else if (context.getString(R.string.appodeal).equals(network)) {

                    ((EasyPlexMainPlayer) ad.player).hideRewardPanel();

                    player = (EasyPlexMainPlayer) context;
                    ((PlayerViewModel2) player.getPlayerController()).setPlaying(false);

                    // Registers callbacks carrying the adapter and channel for Appodeal
                    // interstitial events.
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(ad, med));

                } else if (context.getString(R.string.wortise).equals(network)) {

                    // A new Wortise ad is created on each click, and its listener keeps this
                    // instance so it can show it once loaded.
                    com.wortise.ads.interstitial.InterstitialAd loadedAd = new com.wortise.ads.interstitial.InterstitialAd(context,
                            ad.appSettings.getSettings().getWortiseInterstitialId());
                    loadedAd.loadAd();

                    loadedAd.setListener(new WortiseInterstitialListener3(holder, med, loadedAd));

                }
                // dismiss() tears the dialog down after every mode 0 click, whichever network ran.
                dialog.dismiss();
                return;
            }
            default: {
                // In every mode other than 0 the holder's handler supplies the adapter context
                // used to launch the stream.
                StreamActionHandler handler = ((StreamActionHandler.HistoryEntryHolder) owner).handler;
                Context context = handler.adapter.context;
                CommentsResponse response = (CommentsResponse) media;
                // Takes the link of the first video of the first data item; an empty data or video
                // list throws IndexOutOfBoundsException.
                String comparisonResult = ((EpisodeModel) ((MediaItem2) response.getData().get(0)).getVideos().get(0)).getLink();
                MediaItem2 item = (MediaItem2) response.getData().get(0);
                AppUtils.launchStream(context, comparisonResult, item);
                // hide() keeps the dialog alive for reuse, unlike the dismiss() used in mode 0.
                dialog.hide();
                return;
            }
        }
    }
}
