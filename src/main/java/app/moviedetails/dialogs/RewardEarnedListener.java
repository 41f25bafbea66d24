/*
 * Runs once the user earns a rewarded ad's reward and continues, for the captured media, the
 * action the ad was placed in front of.
 */
package app.moviedetails.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {


    public  final MovieDetailsActivity activity;
    /**
     * Set by the caller to pick which of the two actions the reward unlocks.
     */
    public  final boolean isCoinsReward;
    public  final Media media;

    public RewardEarnedListener(MovieDetailsActivity mainMoviesActivity, boolean isCoinsReward, Media media) {
        this.activity = mainMoviesActivity;
        this.isCoinsReward = isCoinsReward;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int i = MovieDetailsActivity.NONE;
        MovieDetailsActivity mainMoviesActivity = this.activity;
        mainMoviesActivity.getClass();
        boolean coinsReward = this.isCoinsReward;
        Media selectedMedia = this.media;
        // A true flag plays the media and false opens its downloads dialog; the RewardItem's type
        // and amount are not read.
        if (coinsReward) {
            mainMoviesActivity.playMedia(selectedMedia);
        } else {
            mainMoviesActivity.showDownloadsDialog(selectedMedia);
        }
    }
}
