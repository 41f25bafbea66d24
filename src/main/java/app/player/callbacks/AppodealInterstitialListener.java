/*
 * Waits for an interstitial to close and then starts the episode that was picked before the ad
 * showed. The episode list and index are captured at construction. Every other callback is empty,
 * so playback starts only through onInterstitialClosed.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import responses.CommentsResponse;
import app.player.PlayerViewModel2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialListener implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodeList;
    public final int selectedIndex;

    @Override
    public final void onInterstitialLoaded(boolean p0) {

    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShown() {

    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialClicked() {

    }

    @Override
    public final void onInterstitialClosed() {
        // A thumbnail url of exactly "1" picks the regular episode path and any other value picks
        // the anime path; because equals is called on the value, a null url throws here.
        if(((PlayerViewModel2) player.getPlayerViewModel()).getThumbnailUrl().equals("1")){
            player.playEpisode(episodeList, selectedIndex);
        }else{
            player.playAnimeEpisode(episodeList, selectedIndex);
        }
    }

    @Override
    public final void onInterstitialExpired() {

    }

    /**
     * mCommentsTmp is stored as episodeList, and the index is not checked against that list.
     */
    public AppodealInterstitialListener(EasyPlexMainPlayer player, CommentsResponse mCommentsTmp, int selectedIndex) {
        super();
        this.player = player;
        this.episodeList = mCommentsTmp;
        this.selectedIndex = selectedIndex;
    }
}
