/*
 * Starts the chosen episode once a full-screen ad is dismissed, and first asks the player's
 * interstitial to load the next ad. Display and load failures are ignored, so playback from this
 * listener depends on onAdHidden being called.
 */
package app.player.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import responses.CommentsResponse;
import app.player.PlayerViewModel2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class MaxAdDismissListener implements MaxAdListener {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodeList;
    public final int selectedIndex;

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd p0, MaxError e) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Called when the ad is hidden; reloads the interstitial and plays the selected episode.
     * @param ad The ad that has been hidden.
     */
    @Override
    public final void onAdHidden(MaxAd ad) {
        // Proceed with the task(s) at hand
        player.maxInterstitialAd.loadAd();
        // loadAd is called before either play path. A thumbnail url of "1" plays the regular
        // episode and any other value plays the anime episode.
        if (((PlayerViewModel2) player.getPlayerViewModel()).getThumbnailUrl().equals("1")) {
            player.playEpisode(episodeList, selectedIndex);
        } else {
            player.playAnimeEpisode(episodeList, selectedIndex);
        }
    }

    @Override
    public final void onAdLoadFailed(String p0, MaxError e) {

    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    /**
     * The list and index are captured once and read only when the ad is hidden.
     */
    public MaxAdDismissListener(EasyPlexMainPlayer player, CommentsResponse episodeList, int selectedIndex) {
        this.player = player;
        this.episodeList = episodeList;
        this.selectedIndex = selectedIndex;
    }
}
