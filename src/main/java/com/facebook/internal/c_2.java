package com.facebook.internal;

import android.util.Log;
import android.widget.Toast;

import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.monedas.RewardDialogListener;

import data.rewards.RewardItem2;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Steps of the rewards screen, by kind. 8: after a watched rewarded ad (target: the dialog's ad
 * listener), the dialog's current reward is granted: its coins are added to the user on the
 * backend, the reward's daily usage goes up and the dialog closes. A failure resets the claim
 * button.
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                RewardConfirmationDialog dialog = ((RewardDialogListener) target).rewardScreen;
                RewardItem2 reward = dialog.currentReward;
                if (reward == null || dialog.authRepository == null) {
                    dialog.resetClaimButton();
                    return;
                }
                HashMap<String, Object> body = new HashMap<>();
                body.put("coinshax", reward.getRewardCoins());
                dialog.authRepository.apiService.addCoinshax(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            Log.d("RewardConfirmationDialog", "CoinsHax otorgados: " + reward.getRewardCoins());
                            Toast.makeText(dialog.context, "+" + reward.getRewardCoins() + " CoinsHax", Toast.LENGTH_SHORT).show();
                            if (dialog.listener != null) {
                                dialog.listener.onRewardUsageIncrement(reward);
                            }
                            dialog.dismiss();
                        }, error -> {
                            Log.e("RewardConfirmationDialog", "Error otorgando CoinsHax: " + error.getMessage(), error);
                            dialog.setActionDescriptionText("Error: " + error.getMessage());
                            dialog.resetClaimButton();
                        });
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
