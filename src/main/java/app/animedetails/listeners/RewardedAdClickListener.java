/*
 * Shows a rewarded or interstitial ad from whichever network the settings name, then closes the
 * options dialog. The network string is compared against one string resource per network in a
 * fixed order, and the first match wins. Each branch gives its SDK a listener that carries the
 * option binding, the rewarded flag, the media item and the position. If no resource matches,
 * including a null setting, no ad is started, but the dialog is still dismissed.
 */
package app.animedetails.listeners;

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
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.MediaItem2;
import prefs.SettingsRepository;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodeAdapter.OptionBinding listener;
    public final MediaItem2 media;
    public final int position;
    public final boolean rewarded;
    public final Dialog dialog;
    public RewardedAdClickListener(EpisodeAdapter.OptionBinding listener, MediaItem2 media, int position, boolean rewarded, Dialog dialog)
    {
        this.listener = listener;
        this.media = media;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        EpisodeAdapter.OptionBinding listener = this.listener;
        EpisodeAdapter adapter = listener.owner;
        String network = adapter.settingsRepository.getSettings().getRewardedAdNetwork();
        Context context = adapter.context;
        // The comparison is called on the resource string, so a null network value never matches
        // and never throws.
        boolean wortise = context.getString(R.string.wortise).equals(network);
        if (wortise) {
            adapter.wortiseRewardedAd.showAd();
            // The listener is attached after showAd is called.
            adapter.wortiseRewardedAd.setListener(new WortiseRewardedAdListener(listener, rewarded, media, position));
        } else {
            boolean applovin = context.getString(R.string.applovin).equals(network);
            SettingsRepository settingsRepository = adapter.settingsRepository;
            if (applovin) {
                // A new instance is fetched on every click and stored on the adapter. The context
                // is cast to AnimeDetailsActivity, so any other context fails with a
                // ClassCastException.
                adapter.maxRewardedAd = MaxRewardedAd.getInstance(settingsRepository.getSettings().getApplovinRewardedUnitId(), (AnimeDetailsActivity) context);
                adapter.maxRewardedAd.loadAd();
                // The ad is shown only if isReady is already true right after loadAd. Otherwise
                // nothing is shown on this click.
                if (adapter.maxRewardedAd.isReady()) {
                    adapter.maxRewardedAd.showAd();
                }
                adapter.maxRewardedAd.setListener(new MaxRewardedVideoListener(listener, rewarded, media, position));
            } else if (context.getString(R.string.vungle).equals(network)) {
                Vungle.playAd(settingsRepository.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardedAdListener(listener, rewarded, media, position));
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.showRewardedVideo(settingsRepository.getSettings().getIronsourceRewardedPlacement());
                IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(listener, rewarded, media, position));
            } else if (context.getString(R.string.unityads).equals(network)) {
                // This branch only loads; the listener receives the load outcome.
                UnityAds.load(settingsRepository.getSettings().getUnityRewardedUnitId(), new UnityRewardedAdListener(listener, rewarded, media, position));
            } else if (context.getString(R.string.admob).equals(network)) {
                RewardedAd ad = adapter.admobRewardedAd;
                // With no preloaded AdMob ad, the user sees a toast, and the dialog is still
                // dismissed below.
                if (ad == null) {
                    Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                } else {
                    // The full-screen callback is set before show, so it is in place for the ad's
                    // display events.
                    ad.setFullScreenContentCallback(new AdmobFullScreenCallback(listener));
                    adapter.admobRewardedAd.show((AnimeDetailsActivity) context, new AdmobRewardListener(listener, rewarded, media, position));
                }
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.show((AnimeDetailsActivity) context, 128);
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(listener, rewarded, media, position));
            } else if (context.getString(R.string.facebook).equals(network)) {
                // A new interstitial is built on each click from the configured unit id. The
                // listener is given this ad instance, and loading starts through the load config.
                InterstitialAd ad = new InterstitialAd(context, settingsRepository.getSettings().getFacebookInterstitialUnitId());
                FacebookInterstitialListener adListener = new FacebookInterstitialListener(listener, ad, rewarded, media, position);
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
            }
        }
        // This runs after every branch, whether or not an ad was shown.
        dialog.dismiss();
    }
}
