package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.streaming.StreamingetailsActivity;

/**
 * The AdMob reward of the streaming details screen: once the reward is earned, the channel the
 * user asked for plays.
 */
public final class f_2 implements OnUserEarnedRewardListener {

    private final StreamingetailsActivity activity;
    private final Media media;

    public f_2(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.handleMediaClick(media);
    }
}
