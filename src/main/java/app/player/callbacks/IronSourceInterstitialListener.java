/*
 * Shows an interstitial as soon as it is ready and, once the viewer closes it, starts the episode
 * that was picked before the ad. The placement is read from the settings when the ad becomes
 * ready. Load and show failures are ignored, so if the ad never loads or never shows, onAdClosed
 * never runs and this listener starts no episode.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import responses.CommentsResponse;
import app.player.PlayerViewModel2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodeList;
    public final int selectedIndex;

    @Override
    public final void onAdClicked(AdInfo info) {

    }

    @Override
    public final void onAdReady(AdInfo info) {
        // The placement name is read from settingsManager at the moment the ad is ready rather
        // than at construction.
        IronSource.showInterstitial(player.settingsManager.getSettings().getInterstitialPlacement());
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        // A thumbnail url of "1" selects the regular episode path, and any other value selects the
        // anime path.
        if(((PlayerViewModel2) player.getPlayerViewModel()).getThumbnailUrl().equals("1")){
            player.playEpisode(episodeList, selectedIndex);
        }else{
            player.playAnimeEpisode(episodeList, selectedIndex);
        }
    }

    /**
     * The episode list and index are fixed here and used unchanged when the ad closes.
     */
    public IronSourceInterstitialListener(EasyPlexMainPlayer player, CommentsResponse mCommentsTmp, int selectedIndex) {
        super();
        this.player = player;
        this.episodeList = mCommentsTmp;
        this.selectedIndex = selectedIndex;
    }
}
