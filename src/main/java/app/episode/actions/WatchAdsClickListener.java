package app.episode.actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.obdaza.data.model.episode.LatestEpisodes;

/**
 * "Watch ads to play" of an episode's subscribe dialog: the dialog closes and a rewarded video
 * plays; the episode starts once the video finished (RewardedVideoHandler).
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final EpisodeDetailsController.EpisodeDetailsHolder holder;

    public WatchAdsClickListener(Dialog dialog, LatestEpisodes episode, EpisodeDetailsController.EpisodeDetailsHolder holder) {
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(holder, episode));
        Appodeal.show((Activity) holder.controller.context, Appodeal.REWARDED_VIDEO);
    }
}
