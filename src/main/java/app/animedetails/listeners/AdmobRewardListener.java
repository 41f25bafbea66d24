package app.animedetails.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import episodes.MediaItem2;

/**
 * The AdMob reward of an episode row's "watch an ad" offer: once earned, the episode plays (or,
 * for the download offer, downloads).
 */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.OptionBinding holder;
    public final boolean playAfterAd;
    public final MediaItem2 item;
    public final int position;

    public AdmobRewardListener(EpisodeAdapter.OptionBinding holder, boolean playAfterAd, MediaItem2 item, int position) {
        this.holder = holder;
        this.playAfterAd = playAfterAd;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (playAfterAd) {
            holder.playEpisode(item, position);
        } else {
            EpisodeAdapter.downloadEpisode(holder.adapter, item);
        }
    }
}
