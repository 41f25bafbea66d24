/*
 * Click listener whose action is chosen by kind. Kind 0 opens the settings screen from the given
 * context and dismisses the given dialog. Any other value builds and shows the delete-account
 * dialog for a HomeFragment2, with the user info as payload. target and payload are untyped and
 * cast per kind, so a caller must pair each kind with matching objects or the cast throws
 * ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.DismissEmptyDialogClickListener;

import app.home.DeleteAccountListener;
import app.home.HomeFragment2;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the settings action; every other value selects the delete-account dialog.
     */
    public final int kind;
    public final Object target;
    /**
     * The dialog to dismiss for kind 0; a UserAuthInfo for every other kind.
     */
    public final Object payload;

    public DialogClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Opens the settings screen and closes the dialog
                {
                    Context context = (Context) target;
                    Intent intent = new Intent(context, SettingsActivity.class);
                    context.startActivity(intent);
                    Dialog dialog = (Dialog) payload;
                    dialog.dismiss();
                }
                break;
            default: {
                // Shows the delete account dialog
                int i = 0;
                HomeFragment2 fragment = (HomeFragment2) target;
                FragmentActivity activity = fragment.requireActivity();

                Dialog dialog = new Dialog(activity);
                // The layout params come from DialogBackground.paint, called after the dialog is
                // set up with no title and the delete_account layout.
                WindowManager.LayoutParams lp = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.delete_account, true), i);

                DialogWindowUtils.copyWindowAttributes(dialog, lp);

                // These sizes take effect only when the params are applied to the window after
                // show().
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                View btGetcode = dialog.findViewById(R.id.bt_getcode);
                UserAuthInfo user = (UserAuthInfo) payload;
                // The get-code button's listener holds the fragment, the user and this dialog.
                DeleteAccountListener getCodeClickListener = new DeleteAccountListener(fragment, user, dialog);
                btGetcode.setOnClickListener(getCodeClickListener);

                View btCloseDialog = dialog.findViewById(R.id.bt_close);
                btCloseDialog.setOnClickListener(new DismissEmptyDialogClickListener(dialog, 2));

                dialog.show();

                // The attributes are applied only after show(), on the window read from the dialog
                // at that point.
                Window window = dialog.getWindow();
                window.setAttributes(lp);
            }
                break;
        }
    }
}
