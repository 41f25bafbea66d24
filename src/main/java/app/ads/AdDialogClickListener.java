/*
 * Handles clicks on buttons inside dialogs, with the branch chosen by the action code set at
 * construction. Action 0 comes from the watch-to-unlock dialog. It reads the reward ad network
 * name from settings and compares it with string resources. It then starts that network's ad with
 * a listener that later plays the stream, and dismisses the dialog. Action 1 and every other code
 * take the QualityOption at position from the payload list and start its URL, either for a stream
 * or for an episode, then hide the dialog. The untyped fields hold different types for each
 * action, so each branch casts them.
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
import com.obdaza.data.model.episode.LatestEpisodes;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.dialog.StreamOptionsCallback;
import app.episode.actions.EpisodeDetailsController;
import app.extractor.VideoUrlResolver;
import episodes.MediaItem2;
import quality.QualityOption;
import responses.CommentsResponse;

public final class AdDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 for the reward ad path, 1 for a stream quality pick, and any
     * other value for an episode quality pick.
     */
    public final int action;
    /**
     * Cast per action: to a ResumeCallbackHost for 0, to a StreamOptionsCallback for 1, and to
     * app.episode.actions.StreamSourceDialog otherwise.
     */
    public final Object holder;
    /**
     * The Context for action 0; for the other actions, a list of QualityOption indexed by
     * position.
     */
    public final Object payload;
    public final int position;
    /**
     * The MediaItem2 to play for action 0, a CommentsResponse whose first item is the stream for
     * action 1, or a LatestEpisodes otherwise.
     */
    public final Object extra;
    public final Dialog dialog;

    /**
     * Builds the action 0 listener for the watch-to-unlock dialog; position is passed on to each
     * ad listener, which later hands it to playStream.
     */
    public AdDialogClickListener(StreamSourceDialog.ResumeCallbackHost owner, Context context, MediaItem2 stream, int position, Dialog dialog) {
        this.action = 0;
        this.holder = owner;
        this.payload = context;
        this.extra = stream;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Builds a quality-pick listener; position indexes the payload list of QualityOption.
     */
    public AdDialogClickListener(int position, int action, Dialog dialog, Object extra, ArrayList payload, VideoUrlResolver.ResolverCallback holder) {
        this.action = action;
        this.holder = holder;
        this.payload = payload;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                var ctrl = (StreamSourceDialog.ResumeCallbackHost) holder;
                var h = ctrl.outer;
                // Each branch compares this name with a localized string resource, so the
                // configured value must equal the resource text exactly. A name that matches none
                // of them starts no ad and only dismisses the dialog.
                String adType = h.settings.getSettings().getRewardAdNetwork();
                var context = (Context) payload;
                var boolApplovin = context.getString(R.string.applovin).equals(adType);
                var streamToPlay = (MediaItem2) extra;
                var pos = position;
                if (boolApplovin) {
                    h.maxInterstitialAd.showAd();
                    h.maxInterstitialAd.setListener(new AppLovinReloadListener(pos, context, ctrl, streamToPlay));
                } else if (context.getString(R.string.vungle).equals(adType)) {
                    // A missing placement or unit id shows the rewards-not-ready message instead
                    // of an ad; the IronSource, Unity and AdMob branches use the same check.
                    if (h.settings.getSettings().getVunglePlacementId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        Vungle.loadAd(h.settings.getSettings().getVunglePlacementId(), new VungleRetryLoadCallback());
                        Vungle.playAd(h.settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleCallbackAdapter(pos, context, ctrl, streamToPlay));
                    }
                } else if (context.getString(R.string.ironsource).equals(adType)) {
                    if (h.settings.getSettings().getIronsourcePlacementId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        IronSource.loadInterstitial();
                        IronSource.setLevelPlayInterstitialListener(new LevelPlayRewardListener(pos, context, ctrl, streamToPlay));
                    }
                } else if (context.getString(R.string.unityads).equals(adType)) {
                    if (h.settings.getSettings().getUnityPlacementId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Only loads here: UnityAdsLoadListener shows the ad once it loads and
                        // plays the stream when the show completes.
                        UnityAds.load(h.settings.getSettings().getUnityPlacementId(), new UnityAdsLoadListener(pos, context, ctrl, streamToPlay));
                    }
                } else if (context.getString(R.string.admob).equals(adType)) {
                    if (h.settings.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        var request = new AdRequest.Builder().build();
                        // Loads an AdMob interstitial with a default request; the load callback is
                        // left to show it and to play the stream afterwards.
                        InterstitialAd.load(context, h.settings.getSettings().getAdmobInterstitialId(), request, new GoogleInterstitialLoadCallback(pos, context, ctrl, streamToPlay));
                    }
                } else if (!context.getString(R.string.facebook).equals(adType)) {
                    if (context.getString(R.string.appodeal).equals(adType)) {
                        Appodeal.setInterstitialCallbacks(new AppodealCloseCallback(pos, context, ctrl, streamToPlay));
                    } else if (context.getString(R.string.wortise).equals(adType)) {
                        var wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(context, h.settings.getSettings().getWortiseInterstitialId());
                        wortiseAd.loadAd();
                        wortiseAd.setListener(new WortiseInterstitialListener(ctrl, streamToPlay, pos, context, wortiseAd));
                    }
                } else {
                    // The interstitial is built from the configured Facebook id, and its listener
                    // is attached through the load config rather than set on the ad.
                    var facebookAd = new com.facebook.ads.InterstitialAd(context, h.settings.getSettings().getFacebookInterstitialId());
                    var listener = new FacebookInterstitialListener2(ctrl, facebookAd, streamToPlay, pos, context);
                    var loadConfig = facebookAd.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build();
                    facebookAd.loadAd(loadConfig);
                }
                // Dismissed at once whichever network ran; the ad and the playback carry on
                // through the listeners after the dialog is gone.
                dialog.dismiss();
                return;
            }
            case 1: {
                var outer = ((StreamOptionsCallback) holder).host;
                var context = outer.parent.outer.context;
                // position must lie within the payload list; the chosen option's URL is what gets
                // played.
                String url = ((QualityOption) ((ArrayList) payload).get(position)).url;
                // Only the first item of the response is used as the stream.
                var stream = (MediaItem2) ((CommentsResponse) extra).getItems().get(0);
                AppUtils.startStreamFromUrl(context, url, stream);
                // Hidden here rather than dismissed as in action 0.
                dialog.hide();
                return;
            }
            default: {
                var controller = ((app.episode.actions.StreamSourceDialog) holder).holder;
                var context = controller.outer.context;
                String url = ((QualityOption) ((ArrayList) payload).get(position)).url;
                var episode = (LatestEpisodes) extra;
                AppUtils.startEpisodeFromUrl(context, url, episode);
                dialog.hide();
                return;
            }
        }
    }
}
