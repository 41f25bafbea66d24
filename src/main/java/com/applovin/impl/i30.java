package com.applovin.impl;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.ui.monedas.AdsManager;
import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.monedas.RewardDialogListener;

/**
 * The AdMob rewarded ad was watched: like a completed Unity ad, the confirmation dialog grants the
 * reward (com.applovin.adview.b_2 kind 9). With no reward listener nothing is granted.
 */
public final class i30 implements OnUserEarnedRewardListener {
    public final AdsManager adsManager;

    public i30(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d("AdsManager", "AdMob rewarded completado");
        if (adsManager.rewardListener != null) {
            RewardDialogListener listener = (RewardDialogListener) adsManager.rewardListener;
            RewardConfirmationDialog.runOnUi(listener.dialog, new com.applovin.adview.b_2(listener, 9));
        }
    }
}
