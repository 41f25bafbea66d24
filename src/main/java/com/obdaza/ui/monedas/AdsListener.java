package com.obdaza.ui.monedas;

public final class AdsListener implements AdsManager.RewardListener {
    public final RewardConfirmationDialog host;

    /**
     * Keeps the RewardConfirmationDialog this reward listener was created for.
     */
    public AdsListener(RewardConfirmationDialog host) {
        this.host = host;
    }
}
