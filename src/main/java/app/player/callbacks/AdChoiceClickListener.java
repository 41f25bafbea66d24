/*
 * Starts an ad when an ad choice is clicked. It reads the configured ad network name from settings
 * and compares it in turn with each network's string resource. For the first match it loads or
 * shows an interstitial from that network, with a network-specific listener that carries the
 * callback and position. If no name matches, no ad is started, and the choice dialog is dismissed
 * either way.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import app.ads2.AppUtils;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.UnityLoadListener;
import com.obdaza.ui.player.activities.VungleLoadListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import responses.CommentsResponse;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    /**
     * Passed through untouched, together with position, to whichever network listener is created.
     */
    public final CommentsResponse callback;
    public final int position;
    public final Dialog dialog;

    public AdChoiceClickListener(EasyPlexMainPlayer player, CommentsResponse callback, int position, Dialog dialog) {
        this.player = player;
        this.callback = callback;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = EasyPlexMainPlayer.statusNone;
        EasyPlexMainPlayer player = this.player;
        String settings = player.settingsManager.getSettings().getAdNetwork();

        if (player.getString(R.string.unityads).equals(settings)) {
            // Unity needs a game id; without one the user sees the not-ready toast and nothing is
            // loaded.
            if (player.settingsManager.getSettings().getUnityGameId() == null) {
                AppUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(player.settingsManager.getSettings().getUnityGameId(), new UnityLoadListener(player, this.callback, this.position));
            }
        } else if (player.getString(R.string.applovin).equals(settings)) {
            // AppLovin runs only with a non-empty ad unit id, and otherwise this branch does
            // nothing.
            if (player.settingsManager.getSettings().getApplovinAdUnitId() != null &&
                    !player.settingsManager.getSettings().getApplovinAdUnitId().isEmpty()) {
                // Shows the interstitial the player already holds, then attaches the dismiss
                // listener for this callback and position.
                player.maxInterstitialAd.showAd();

                player.maxInterstitialAd.setListener(new MaxAdDismissListener(player, this.callback, this.position));
            }
        } else if (player.getString(R.string.vungle).equals(settings)) {
            Vungle.loadAd(player.settingsManager.getSettings().getVungleAdId(), new VungleLoadListener(player, this.callback, this.position));
        } else if (player.getString(R.string.ironsource).equals(settings)) {
            // IronSource and Appodeal go through static SDK calls with their listener set globally
            // after the load or show call. Unity, Vungle and AdMob instead get a listener passed
            // to each load.
            IronSource.loadInterstitial();

            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(player, this.callback, this.position));
        } else if (player.getString(R.string.admob).equals(settings)) {
            // AdMob loads a fresh interstitial with a default request, and
            // InterstitialLoadCallback receives the result.
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobAdUnitId(), adRequest, new InterstitialLoadCallback(player, this.callback, this.position));

        } else if (player.getString(R.string.appodeal).equals(settings)) {
            Appodeal.show(player, Appodeal.INTERSTITIAL);

            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(player, this.callback, this.position));

        }
        // Runs after whichever branch matched, including when no network matched or a branch
        // skipped its ad.
        this.dialog.dismiss();
    }
}
