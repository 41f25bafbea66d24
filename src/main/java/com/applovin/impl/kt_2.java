/*
 * Holds the anime details screen together with the history row and media chosen before the
 * rewarded ad was shown, so that the earned reward can load that episode's sources.
 */
package com.applovin.impl;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

/** The AdMob reward of the anime details screen: the earned reward loads the episode sources. */
public final class kt_2 implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public kt_2(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The three values captured at construction are passed on unchanged.
        activity.fetchEpisodeSources(history, media);
    }
}
