/*
 * Handles a tap in the stream-source dialog. It reads the configured rewarded ad network from
 * settings and starts that network's interstitial, with a callback that carries the episode, index
 * and context so the stream can start after the ad. The network name is matched in a fixed order:
 * AppLovin and Wortise against string resources, the others against literals. The first match
 * wins, and an unmatched name starts no ad. For AppLovin, Unity and AdMob, a null unit or
 * placement ID shows a not-ready toast instead. The dialog is dismissed after every branch,
 * whether or not an ad started.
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
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import prefs.SettingsRepository;

public final class AdSourceClickListener implements View.OnClickListener {
    /**
     * Its outer object supplies the settings and the shared AppLovin interstitial; the holder
     * itself is passed on to each ad callback.
     */
    public final StreamSourceDialog.ResumeCallbackHost holder;
    public final Context context;
    public final MediaItem2 media;
    /**
     * Position of the chosen item, passed unchanged to the ad callbacks.
     */
    public final int index;
    /**
     * Dialog closed at the end of onClick.
     */
    public final Dialog dialog;

    public AdSourceClickListener(StreamSourceDialog.ResumeCallbackHost holder, Context context, MediaItem2 media, int index, Dialog dialog) {
        this.holder = holder;
        this.context = context;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaItem2 mediaItem = this.media;
        Context ctx = this.context;
        StreamSourceDialog.ResumeCallbackHost host = this.holder;
        // Read on each click rather than once at construction.
        String adNetwork = host.outer.settingsRepository.getSettings().getRewardedAdNetwork();
        // equals is called on the expected name, so a null network setting falls through every
        // branch without an exception and only dismisses the dialog.
        String applovin_ = ctx.getString(R.string.applovin);
        if (applovin_.equals(adNetwork)) {
            SettingsRepository settings = host.outer.settingsRepository;
            if (settings.getSettings().getApplovinInterstitialUnitId() == null) {
                AppUtils.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                // The listener is set on the shared ad object, replacing whatever listener an
                // earlier click set there.
                host.outer.maxInterstitialAd.showAd();

                AppLovinRetryListener rewardListener = new AppLovinRetryListener(this.index, ctx, this.holder, mediaItem);
                host.outer.maxInterstitialAd.setListener(rewardListener);
            }
        } else {
            String vungle_ = "Vungle";
            if (vungle_.equals(adNetwork)) {
                // The load callback ignores its results; only the playAd callback carries the item
                // and index.
                Vungle.loadAd(host.outer.settingsRepository.getSettings().getVungleInterstitialPlacement(), new VungleLoadCallback());
                Vungle.playAd(host.outer.settingsRepository.getSettings().getVungleInterstitialPlacement(), new AdConfig(), new VungleCallbackAdapter(this.index, ctx, this.holder, mediaItem));
            } else {
                String ironsource_ = "Ironsource";
                if (ironsource_.equals(adNetwork)) {

                    IronSource.loadInterstitial();
                    LevelPlayAdCallback levelPlayCallback = new LevelPlayAdCallback(this.index, ctx, this.holder, mediaItem);
                    IronSource.setLevelPlayInterstitialListener(levelPlayCallback);

                } else {
                    String unityAds_ = "UnityAds";
                    if (unityAds_.equals(adNetwork)) {
                        SettingsRepository unitySettings = host.outer.settingsRepository;

                        if (unitySettings.getSettings().getUnityInterstitialPlacement() == null) {
                            AppUtils.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                        } else {

                            // Unity loads first, and the item-bound listener receives the load
                            // result.
                            UnityAdsLoadListener unityAdsLoadListener = new UnityAdsLoadListener(this.index, ctx, this.holder, mediaItem);
                            UnityAds.load(unitySettings.getSettings().getUnityInterstitialPlacement(), unityAdsLoadListener);

                        }
                    } else {
                        String admob_ = "Admob";
                        if (admob_.equals(adNetwork)) {
                            SettingsRepository admobSettings = host.outer.settingsRepository;
                            String admobId = admobSettings.getSettings().getAdmobInterstitialUnitId();

                            if (admobId == null) {
                                AppUtils.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));

                            } else {
                                SettingsRepository admobUnitSettings = host.outer.settingsRepository;
                                String admobUnitId = admobUnitSettings.getSettings().getAdmobInterstitialUnitId();
                                // Default request with no extra options; the load callback is
                                // bound to this item and index.
                                AdRequest adRequest = new AdRequest.Builder().build();
                                GoogleInterstitialLoadCallback loadCallback = new GoogleInterstitialLoadCallback(this.index, ctx, this.holder, mediaItem);

                                InterstitialAd.load(ctx, admobUnitId, adRequest, loadCallback);

                            }
                        } else {
                            String facebook_ = "Facebook";
                            if (facebook_.equals(adNetwork)) {
                                // A new Facebook interstitial is built on each click with the
                                // configured unit ID; its listener holds the ad object as well as
                                // the item.
                                com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(ctx, host.outer.settingsRepository.getSettings().getFacebookInterstitialUnitId());
                                FacebookInterstitialListener2 facebookInterstitialListener2 = new FacebookInterstitialListener2(this.holder, facebookAd, mediaItem, this.index, ctx);

                                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(facebookInterstitialListener2).build());
                            } else {
                                String appodeal_ = "Appodeal";
                                if (appodeal_.equals(adNetwork)) {
                                    // Registers close callbacks bound to this item for Appodeal
                                    // interstitials.
                                    Appodeal.setInterstitialCallbacks(new AppodealCloseCallback(this.index, ctx, this.holder, mediaItem));
                                } else {
                                    String wortise_ = ctx.getString(R.string.wortise);
                                    if (wortise_.equals(adNetwork)) {
                                        // A new Wortise ad is built on each click with the
                                        // configured unit ID; its listener also receives the ad
                                        // object.
                                        com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(ctx, host.outer.settingsRepository.getSettings().getWortiseInterstitialUnitId());

                                        wortiseAd.loadAd();
                                        com.wortise.ads.interstitial.InterstitialAd.Listener wortiseListener = new WortiseInterstitialListener(this.holder, mediaItem, this.index, ctx, wortiseAd);

                                        wortiseAd.setListener(wortiseListener);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Runs after every branch, including the not-ready toasts and an unmatched network.
        this.dialog.dismiss();
    }
}
