/*
 * Handles a click on a stream or reward option, choosing its behaviour from the action code given
 * at construction. Actions 0 and 1 take the URL of the first quality option in the list held in
 * history, start a web cast and hide the dialog. Any other action treats the payloads as an
 * AnimeDetailsActivity, History and Media, shows a rewarded ad from the network named in the app
 * settings, and then dismisses the dialog. The payload fields are untyped and are cast according
 * to the action, so each caller must pair an action with objects of the matching types.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ads2.AppUtils;
import app.animedetails.listeners.InterstitialAdHandler;
import app.animedetails.listeners.RewardedAdDismissCallback;
import app.animedetails.listeners.RewardedAdListener;
import app.animedetails.listeners.UnityAdsShowListener;
import responses.CommentsResponse;
import app.dialog.StreamOptionsCallback;
import episodes.MediaItem2;
import quality.QualityOption;
import com.applovin.impl.kt_2;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import prefs.SettingsRepository;

import java.util.ArrayList;

public final class AdRewardClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 cast the stream, and every other value shows a
     * rewarded ad.
     */
    public final int action;
    /**
     * The real types of these payloads depend on action; with action 1, target is a
     * StreamOptionsCallback, history is an ArrayList of QualityOption and media is a
     * CommentsResponse.
     */
    public final Object target;
    public final Object history;
    public final Object media;
    public final Dialog dialog;

    public AdRewardClickListener(Object target, Object history, Object media, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // The network name from settings is compared exactly. A name that matches none of the
            // four branches shows nothing, but the dialog is still dismissed after the switch.
            default: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity)this.target;
                String network = activity.appSettings.getSettings().getRewardedAdNetwork();
                boolean isUnity = "UnityAds".equals(network);
                History history = (History)this.history;
                Media media = (Media)this.media;
                if (isUnity) {
                    UnityAds.show(activity, activity.appSettings.getSettings().getUnityRewardedPlacementId(), new UnityAdsShowListener(activity, history, media));
                } else if ("Admob".equals(network)) {
                    RewardedAd rewardedAd = activity.rewardedAd;
                    // An Admob ad that has not finished loading gets a toast instead of being
                    // shown.
                    if (rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The dismiss callback is attached before show, so it is already in place
                        // for this showing.
                        rewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(activity));
                        activity.rewardedAd.show(activity, new kt_2(activity, history, media));
                    }
                } else if ("Facebook".equals(network)) {
                    // A new interstitial is built on each click and is only loaded here, with the
                    // handler attached as its listener; nothing is shown directly in this branch.
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.appSettings.getSettings().getFacebookInterstitialId());
                    InterstitialAdHandler adHandler = new InterstitialAdHandler(activity, interstitialAd, history, media);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adHandler).build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedAdListener(activity, history, media));
                }
                // Leaving the switch with break leads to dismiss, while the cast cases return
                // after hide.
                break;
            }
            case 1: {
                Context context = ((StreamOptionsCallback)this.target).host.parent.owner.context;
                // Only element 0 of the quality list and of the response's video list is used, so
                // an empty list throws here.
                String url = ((QualityOption)((ArrayList)this.history).get(0)).url;
                MediaItem2 mediaItem = (MediaItem2)((CommentsResponse)this.media).getVideos().get(0);
                SettingsRepository settings = ((StreamOptionsCallback)this.target).host.parent.owner.settings;
                AppUtils.startMediaWebCast(context, url, mediaItem);
                // The cast branches hide the dialog rather than dismiss it, so the dialog instance
                // stays alive.
                this.dialog.hide();
                return;
            }
            case 0: {
                // Works like case 1, but media is already a MediaItem2 and the settings are passed
                // on to startWebCast.
                AdPlaybackController.DetailViewHolder viewHolder = ((QualitySelectionCallback5)this.target).parent;
                Context context = viewHolder.controller.context;
                String url = ((QualityOption)((ArrayList)this.history).get(0)).url;
                SettingsRepository settings = viewHolder.controller.settings;
                AppUtils.startWebCast(context, url, (MediaItem2)this.media, settings);
                this.dialog.hide();
                return;
            }
        }
        this.dialog.dismiss();
    }
}
