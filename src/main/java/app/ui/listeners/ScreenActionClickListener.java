/*
 * Click handler whose mode decides the target type and the action. Mode 0 goes back from the
 * episode screen; 1 cancels a ResultDialog; 2 opens a full-screen notifications dialog from
 * HomeFragment2; 3 opens the configured website; any other value refreshes the coins on the
 * rewards screen. Mode 2 builds its dialog from the genres layout, reuses it for notifications
 * with a clear-all button, and wires the close and item clicks.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CacheAdDetailsClickListener;
import app.home.HomeFragment2;
import com.obdaza.R;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import dialogs.DialogWindowUtils;
import ui.dialog.ResultHandler;
import result.ResultDialog;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class ScreenActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ScreenActionClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override public void onClick(View view) {
        var t = target;
        switch (mode) {
            case 0 -> {
                int i = EpisodeDetailsActivity.REQUEST_CODE;
                ((EpisodeDetailsActivity) t).onBackPressed();
            }
            case 1 -> {
                // Cancelar el diálogo
                ResultDialog resultDialog = (ResultDialog) t;
                resultDialog.getClass();
                // CANCEL is sent with an empty Intent, so no data goes back with it.
                resultDialog.finishWithResult(new Intent(), ResultHandler.ResultCode.CANCEL);
            }
            case 2 -> {
                HomeFragment2 fragment = (HomeFragment2) t;
                // An empty notification adapter gives a toast instead of an empty dialog.
                if(fragment.promoHelper.getItemCount() == 0)
                    Toast.makeText(fragment.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                else {
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    // Sets the dialog up with no title and the genres layout, paints it
                    // transparent and returns its window attributes for the next lines to adjust.
                    WindowManager.LayoutParams layoutParams = DialogBackground.paint(
                        DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                    // Bottom gravity with match-parent width and height makes the dialog fill the
                    // screen.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                    TextView movietitle = dialog.findViewById(R.id.movietitle);
                    LinearLayout btnClearAll = dialog.findViewById(R.id.btn_clearAll);
                    // The genres layout is repurposed: the clear-all button is shown and the title
                    // set to notifications.
                    btnClearAll.setVisibility(View.VISIBLE);
                    movietitle.setText(R.string.notifications);
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                    recyclerView.setAdapter(fragment.promoHelper);
                    btnClearAll.setOnClickListener(new CacheAdDetailsClickListener(1, fragment, dialog));
                    fragment.promoHelper.itemClickListener = new com.applovin.impl.sdk.ad.i_2(fragment, 6);
                    dialog.show();
                    // The adjusted gravity and size reach the window through this call, made after
                    // show().
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 3));
                }
            }
            case 3 -> {
                int i = LoginActivity.DEFAULT_FLAG;
                LoginActivity loginActivity = (LoginActivity) t;
                loginActivity.getClass();
                // The URL is read from settings at click time; if no app handles ACTION_VIEW,
                // startActivity throws ActivityNotFoundException.
                loginActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(loginActivity.appSettings.getSettings().getWebsiteUrl())));
            }
            default -> {
                int i = RewardsActivitySimple.ERROR_CODE;
                RewardsActivitySimple activity = (RewardsActivitySimple) t;
                activity.getClass();
                Log.d("RewardsActivity", "Botón refresh coins presionado");
                // Deshabilitar botón
                activity.binding.refreshButton.setEnabled(false);
                activity.binding.refreshButton.setText("Actualizando...");
                // Verificar autenticación nuevamente
                activity.checkAuthentication();
                // Posts an a_2 runnable built from the activity and 3, to run after 2000 ms.
                activity.binding.refreshButton.postDelayed(
                    new com.ironsource.environment.thread.a_2(activity, 3),
                    2000
                );
            }
        }
    }
}
