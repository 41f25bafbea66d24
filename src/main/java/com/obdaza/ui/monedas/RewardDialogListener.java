package com.obdaza.ui.monedas;

/**
 * A rewarded-ad listener bound to the reward confirmation dialog it reports to: the ads manager
 * and the Unity callbacks run their steps (started, completed, failed) on that dialog.
 */
public abstract class RewardDialogListener implements AdsManager.RewardListener {
    public final RewardConfirmationDialog dialog;
    /** The same dialog, under the name the reward-completed step reads. */
    public final RewardConfirmationDialog rewardScreen;

    protected RewardDialogListener(RewardConfirmationDialog dialog) {
        this.dialog = dialog;
        this.rewardScreen = dialog;
    }
}
