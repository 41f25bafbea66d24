/*
 * Sends a view click to one of several handlers, chosen by the action code given at construction,
 * and casts the stored target to the type that code expects. Codes 0 to 3 each have a handler, and
 * any other value takes the sign-in path. A target that does not match its code throws
 * ClassCastException only when the click happens.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.applovin.impl.p9_2;
import com.inmobi.media.s7_2;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.settings.SettingsActivity;

import app.ads2.AppUtils;
import ui.dialog.CustomDialog;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;

        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;

                // Runs the activity's pending action with the application context and its config,
                // passing false as the last argument.
                AppUtils.handlePendingAction(settingsActivity.getApplicationContext(), settingsActivity.pendingAction, settingsActivity.appConfig, false);

                break;
            case 1:
                p9_2.l((p9_2) obj, v);
                break;
            case 2:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) obj;

                FragmentManager fm = fileManagerDialog.getSupportFragmentManager();
                // Solo se crea el diálogo si no se está mostrando ya
                if (fm.findFragmentByTag("input_name_dialog") == null) {
                    CustomDialog dialog = CustomDialog.newInstance(fileManagerDialog.getString(R.string.dialog_new_folder_title), null, fileManagerDialog.getString(R.string.ok), fileManagerDialog.getString(R.string.cancel), R.layout.dialog_text_input, false);
                    // The new dialog is stored on its host so that instance can be reached later.
                    // The tag lookup above stops repeated clicks from stacking a second copy.
                    fileManagerDialog.inputNameDialog = dialog;
                    dialog.show(fileManagerDialog.getSupportFragmentManager(), "input_name_dialog");
                }

                break;
            case 3:
                s7_2.a((s7_2) obj, v);
                break;
            default:
                LoginActivity loginActivity = (LoginActivity) obj;

                // The sign-in result comes back through onActivityResult with request code 9002,
                // and the activity must match that code to read it.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                break;
        }
    }
}
