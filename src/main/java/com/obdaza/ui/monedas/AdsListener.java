/*
 * Passes a RewardConfirmationDialog to RewardDialogListener and also keeps it in host.
 */
package com.obdaza.ui.monedas;

public final class AdsListener extends RewardDialogListener {
    public final RewardConfirmationDialog host;

    public AdsListener(RewardConfirmationDialog host) {
        super(host);
        this.host = host;
    }
}
