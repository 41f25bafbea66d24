package com.applovin.impl;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Stream;

import app.dialog.EpisodeAdapter;
import app.streaming.StreamAdapter;

import io.reactivex.rxjava3.functions.Action;

/**
 * Two lambdas: with a history row's handler, the AdMob reward that goes on with the held history;
 * with a channel row, the removal of the channel from the local list (off the main thread).
 */
public final class l00 implements OnUserEarnedRewardListener, Action {
    public final Object holder;
    public final Object item;

    public l00(EpisodeAdapter.StreamActionHandler holder, History history) {
        this.holder = holder;
        this.item = history;
    }

    public l00(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.item = stream;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeAdapter.StreamActionHandler) holder).continueAfterAd((History) item);
    }

    @Override
    public void run() {
        ((StreamAdapter.StreamViewHolder) holder).adapter.mediaRepository.dao.delete((Stream) item);
    }
}
