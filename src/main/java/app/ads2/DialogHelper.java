/*
 * Builds and shows the app's small modal dialogs, each from its own layout. Every method runs the
 * same sequence. DialogFactory creates an untitled dialog, DialogBackground paints its window
 * transparent and returns layout params, and DialogWindowUtils copies the dialog's current window
 * attributes into those params. The size is then set to WRAP_CONTENT, the button listeners are
 * attached, the dialog is shown, and only then are the params pushed to its window. Nothing is
 * kept between calls, and each call creates a new Dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import dialogs.DialogFactory;

import app.ui.listeners.DialogCloseClickListener;
import app.ads.DialogContextClickListener;
import app.dialog.CloseDialogListener;
import app.dialog.DismissClickListener;
import app.ui.listeners.DialogCloseListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.DismissDialogListener;
import dialogs.DialogWindowUtils;

import com.obdaza.R;
import com.obdaza.ui.streaming.DismissDialogSwitchClickListener;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Window;

/**
 * Holds no state. Each layout must contain every button id its method looks up, because
 * findViewById returns null for a missing id and setting a listener on null throws
 * NullPointerException.
 */
public final class DialogHelper {
    /**
     * Shows the login error layout with both buttons wired; bt_close is the only place in this
     * class that uses DismissAnimeClickListener.
     */
    public static void showErrorLoginDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_error_login, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        // Copying first makes the params start from the window's existing attributes, so the next
        // two lines change only width and height.
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissClickListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAnimeClickListener(dialog, 0));
        dialog.show();
        // The params are applied after show(), the same order every method here keeps, so the
        // WRAP_CONTENT size is set on the window once it is displayed.
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same sequence for the payment error layout. bt_getcode uses the fully qualified
     * app.clicks.DialogDismissClickListener, a different class from the imported app.ui.listeners
     * one used in showErrorLoginDialog.
     */
    public static void showErrorPaymentDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_error_payment, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.clicks.DialogDismissClickListener(dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same sequence, plus the caller's message is written into download_message before showing.
     * That view must be a TextView, or the cast throws ClassCastException.
     */
    public static void showNoDownloadDialog(@NonNull Context context, String message) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_about_no_download, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CloseDialogListener(dialog, 0));
        // Qualified because the simple name DialogDismissListener already refers to the imported
        // app.ui.listeners class; this one comes from app.dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.dialog.DialogDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same sequence for the no-stream layout, with DismissDialogListener on bt_getcode and
     * DismissClickListener on bt_close.
     */
    public static void showNoStreamDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Episode variant of showNoStreamDialog: it uses a separate layout and different listener
     * classes, with the same window setup.
     */
    public static void showNoStreamEpisodeDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CloseDialogListener(dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Only bt_close is looked up here, so dialog_no_trailer needs no bt_getcode view.
     */
    public static void showNoTrailerDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_no_trailer, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Unlike every other method here, this passes false as DialogFactory.create's last argument;
     * the rest of the setup is the same.
     */
    public static void showPremiumDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissOnlyClickListener(dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * DialogContextClickListener on bt_getcode is the only listener in this class that is also
     * given the caller's Context.
     */
    public static void showWifiDialog(@NonNull Context context) {
        Dialog dialog = DialogFactory.create(context, Window.FEATURE_NO_TITLE, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogContextClickListener(context, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
