/*
 * Handles taps for five click sources by case index. Case 0 builds a GDPR dialog from the settings
 * text, with accept and decline buttons. Cases 1 to 3 pass the target and the tapped view to
 * static methods on other classes. Any other index asks for confirmation before resetting the reel
 * statistics.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.listeners.DialogCloseListener;
import app.ui.listeners.DialogCloseClickListener;
import dialogs.DialogWindowUtils;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.obdaza.R;
import com.obdaza.ui.reels.ReelsStatsDialog;
import com.obdaza.ui.reels.StatsDismissClickListener;
import com.obdaza.ui.reels.StatsResetClickListener;
import com.obdaza.ui.settings.SettingsActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final Object target;

    public DialogClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                // Cancelable, so the back button can close the dialog without either choice being
                // made.
                dialog.setCancelable(true);
                // Unlike the payment dialogs, the params start as new LayoutParams. They are
                // filled from the dialog's window attributes before the width and height are set.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                DialogWindowUtils.copyWindowAttributes(dialog, params);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                ((TextView) dialog.findViewById(R.id.tv_content)).setText(activity.appConfig.getSettings().getGdprText());
                dialog.findViewById(R.id.bt_accept).setOnClickListener(new DialogCloseListener(dialog, 1));
                dialog.findViewById(R.id.bt_decline).setOnClickListener(new DialogCloseClickListener(dialog, 1));
                dialog.show();
                // Set after show() so the full-width, wrap-content size applies to the window that
                // is showing.
                dialog.getWindow().setAttributes(params);
                return;
            }

            case 1: {
                OtpPhoneFragment.q((OtpPhoneFragment) target, view);
                return;
            }

            case 2: {
                PayPalAddCardHeader.b((PayPalAddCardHeader) target, view);
                return;
            }

            case 3: {
                PayPalCryptoCurrencyConversionView.h((PayPalCryptoCurrencyConversionView) target, view);
                return;
            }

            default: {
                ReelsStatsDialog dialog = (ReelsStatsDialog) target;
                // The reset runs only through the positive button's StatsResetClickListener.
                // Cancel uses StatsDismissClickListener, and the alert is built on the
                // ReelsStatsDialog's context.
                new AlertDialog.Builder(dialog.context)
                        .setTitle("Reiniciar Estad\u00edsticas")
                        .setMessage("\u00bfEst\u00e1s seguro de que quieres reiniciar todas las estad\u00edsticas?\n\nEsto eliminar\u00e1:\n\u2022 Todos los reels marcados como vistos\n\u2022 El historial de visualizaci\u00f3n\n\u2022 Las estad\u00edsticas acumuladas\n\nEsta acci\u00f3n no se puede deshacer.")
                        .setPositiveButton("S\u00ed, Reiniciar", new StatsResetClickListener(dialog))
                        .setNegativeButton("Cancelar", new StatsDismissClickListener()).create().show();
                return;
            }
        }
    }
}
