package com.appodeal.ads.adapters.iab.unified;

import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.monedas.RewardDialogListener;

/**
 * Steps of the reward confirmation dialog, by kind. 5: a rewarded ad is starting (target: the
 * dialog's ad listener); the dialog says so and its claim button stays disabled while it plays.
 * 4: the reels statistics (target: the ReelsStatsDialog) are read in the background and shown on
 * the main thread.
 */
public final class p_2 implements Runnable {
    public final Object target;
    public final int kind;

    public p_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                RewardConfirmationDialog dialog = ((RewardDialogListener) target).dialog;
                dialog.setActionDescriptionText("Anuncio iniciado...");
                if (dialog.btnConfirm != null) {
                    dialog.btnConfirm.setEnabled(false);
                }
                return;
            }
            case 4: {
                com.obdaza.ui.reels.ReelsStatsDialog dialog = (com.obdaza.ui.reels.ReelsStatsDialog) target;
                try {
                    com.obdaza.ui.reels.ReelsStatsDialog.StatsData data = dialog.computeStats();
                    dialog.mainHandler.post(new com.obdaza.ui.reels.StatsUiUpdateTask(dialog, data));
                } catch (Exception e) {
                    android.util.Log.e("ReelsStatsDialog", "Error cargando estadísticas", e);
                }
                dialog.mainHandler.post(() -> dialog.setLoading(false));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
