/*
 * Handles a click that either shows a rewarded ad or starts background stream work, chosen by
 * mode. In mode 0, the rewarded network named in the adapter's settings is matched against string
 * resources. The matching SDK then shows or loads an ad with a listener that receives the handler
 * and the History entry. After that the dialog is dismissed and the home fragment's auto-scroll
 * restarts. Any other mode runs an l00 action for the Stream on the io scheduler and dismisses the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.l00;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.home.HomeFragment2;
import app.streaming.StreamAdapter;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * A StreamActionHandler in mode 0 and a StreamAdapter.StreamViewHolder otherwise; onClick
     * casts it to match.
     */
    public final RecyclerView.ViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(RecyclerView.ViewHolder holder, Media media, Dialog dialog, int mode) {
        this.mode = mode;

        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                final EpisodeAdapter.StreamActionHandler holder1 = (EpisodeAdapter.StreamActionHandler) this.holder;
                History history = (History) this.media;
                Dialog dialog = this.dialog;

                EpisodeAdapter ep = holder1.adapter;
                // Each branch compares this value with a localized string resource, so the setting
                // must equal that resource text exactly.
                String adProvider = ep.settings.getSettings().getRewardedAdNetwork();
                if (ep.context.getString(R.string.applovin).equals(adProvider)) {
                    // The ad is shown only when already loaded, but the listener is set either
                    // way.
                    if (ep.appLovinAd.isReady()) {
                        ep.appLovinAd.showAd();
                    }
                    ep.appLovinAd.setListener(new AppLovinRewardListener(holder1, history));
                } else if (ep.context.getString(R.string.vungle).equals(adProvider)) {
                    Vungle.loadAd(ep.settings.getSettings().getVungleRewardedId(), new VungleLoadErrorListener());
                    // playAd is called right after loadAd, without waiting on the load callback.
                    Vungle.playAd(ep.settings.getSettings().getVungleRewardedId(), new AdConfig(), new VungleRewardListener(holder1, history));
                } else if (ep.context.getString(R.string.ironsource).equals(adProvider)) {
                    IronSource.showRewardedVideo(ep.settings.getSettings().getIronsourceRewardedId());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder1, history));
                } else if (ep.context.getString(R.string.unityads).equals(adProvider)) {
                    final String placementId = ep.settings.getSettings().getUnityRewardedId();
                    // Unity Ads is only loaded here; any showing is left to UnityAdsLoadListener2,
                    // which receives the handler and history.
                    UnityAds.load(placementId, new UnityAdsLoadListener2(holder1, history));
                } else if (ep.context.getString(R.string.admob).equals(adProvider)) {
                    // A null rewardedAd gets a toast instead of an ad.
                    if (ep.rewardedAd == null) {
                        Toast.makeText(ep.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        ep.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(holder1));
                        ep.rewardedAd.show((BaseActivity) ep.context, new l00(holder1, history));
                    }
                } else if (ep.context.getString(R.string.facebook).equals(adProvider)) {
                    // A new Facebook interstitial is built on each click, and its listener gets
                    // the ad instance along with the handler and history.
                    final InterstitialAd interstitialAd = new InterstitialAd(ep.context, ep.settings.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(holder1, interstitialAd, history);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if (ep.context.getString(R.string.appodeal).equals(adProvider)) {
                    Appodeal.show((BaseActivity) ep.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(holder1, history));
                } else if (ep.context.getString(R.string.wortise).equals(adProvider)) {
                    ep.wortiseAd.showAd();
                    ep.wortiseAd.setListener(new RewardedAdListener(holder1, history));
                }
                // These steps run after every branch, including when no network name matches; the
                // cast needs homeFragment to be a HomeFragment2.
                dialog.dismiss();
                ((HomeFragment2) holder1.adapter.homeFragment).startAutoScroll();
                break;
            }
            default: {
                StreamAdapter.StreamViewHolder streamViewHolder = (StreamAdapter.StreamViewHolder) this.holder;
                final Stream data = (Stream) this.media;
                Dialog dialog = this.dialog;

                // The action runs on an io thread, not the main thread, and its subscription is
                // added to the adapter's CompositeDisposable alongside the adapter's other
                // subscriptions.
                streamViewHolder.adapter.compositeDisposable.add(io.reactivex.rxjava3.core.Completable.fromAction(new l00(streamViewHolder, data)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                dialog.dismiss();
                break;
            }
        }
    }
}
