package com.applovin.impl;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.data.local.entity.Media;

import app.episode.actions.FeaturedAdapter;

/**
 * The AdMob reward of a locked featured title: the earned reward opens the title by its type
 * ("movie", "serie", "streaming" or "anime"); another type opens nothing.
 */
public final class d00 implements OnUserEarnedRewardListener {
    public final FeaturedAdapter.FeaturedHolder holder;
    public final String type;
    public final Media media;

    public d00(FeaturedAdapter.FeaturedHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if ("movie".equals(type)) {
            holder.openMovie(media);
        } else if ("serie".equals(type)) {
            holder.openSerie(media);
        } else if ("streaming".equals(type)) {
            holder.openStreaming(media);
        } else if ("anime".equals(type)) {
            holder.openAnime(media);
        }
    }
}
