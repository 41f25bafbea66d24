/*
 * Dispatches a view click to one of three behaviours chosen by the integer action given at
 * construction, casting the shared target to the type that behaviour expects. Action 0 hides the
 * player's hint frame, and action 1 acts like pressing back on a player activity. Any other value
 * asks a redeem dialog's listener to reload promotional prices and switches the dialog to its
 * loading state.
 */
package app.player.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obdaza.ui.monedas.RedeemDialog;
import com.obdaza.ui.monedas.RewardsActivitySimple.RedeemCallback;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its runtime type must match the action, since a mismatched pair fails with
     * ClassCastException on click.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int i = EasyPlexMainPlayer.statusNone;
                EasyPlexMainPlayer player3 = (EasyPlexMainPlayer) target;
                player3.binding.hintFrame.setVisibility(View.GONE);
                break;
            case 1:
                BasePlayerActivity activity = (BasePlayerActivity) target;
                activity.onBackPressed();
                break;
            // Every action other than 0 and 1 lands here, for example 2 or -1.
            default:
                RedeemDialog dialog = (RedeemDialog) target;
                Log.d("RedeemDialog", "Botón refresh precios presionado");

                // Notificar al listener que se solicitó actualizar precios
                if (dialog.listener != null) {
                    RedeemDialog.RedeemDialogListener listener = dialog.listener;
                    // The listener is cast to RedeemCallback, so any other listener implementation
                    // throws here.
                    RedeemCallback callback = (RedeemCallback) listener;
                    Log.d("RewardsActivity", "onRefreshPrices llamado");
                    callback.activity.loadPromoPrices();

                    // Each view is null-checked on its own, so a partly built dialog still shows
                    // whatever loading view it has; any exception is only logged and the toast
                    // below still appears.
                    try {
                        if (dialog.loadingView != null) dialog.loadingView.setVisibility(View.VISIBLE);
                        if (dialog.contentView != null) dialog.contentView.setVisibility(View.GONE);
                        if (dialog.errorView != null) dialog.errorView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Log.e("RedeemDialog", "Error mostrando loading: " + e.getMessage(), e);
                    }

                    // Shown only when a listener exists, because it sits inside the null check.
                    Toast.makeText(dialog.context, "Actualizando precios...", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
