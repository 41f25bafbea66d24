/*
 * Runs the deferred action for an episode once the user earns a rewarded ad's reward: it either
 * plays the item or downloads it.
 */
package app.ui.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.MediaItem2;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final int index;
    /**
     * True plays the item at index through the holder; false starts a download through the
     * holder's owner instead.
     */
    public final boolean showDirect;
    public final AdPlaybackController.DetailViewHolder holder;
    public final MediaItem2 source;

    public RewardEarnedListener(AdPlaybackController.DetailViewHolder holder,
                               boolean showDirect, MediaItem2 source, int index) {
        this.holder = holder;
        this.showDirect = showDirect;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (showDirect) {
            holder.playItem(source, index);
        } else {
            AdPlaybackController.startDownload(holder.owner, source);
        }
    }
}
