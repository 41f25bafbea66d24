package gw;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's one-message notice dialog (e.g. "your subscription has ended"): {@code a} builds it
 * for a screen and a message, {@code b} sets what its OK button does, {@code show} shows it.
 */
public final class c_2 {
    public final AlertDialog.Builder builder;

    private c_2(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    public static c_2 a(Activity activity, String message) {
        return new c_2(new AlertDialog.Builder(activity).setMessage(message).setCancelable(true));
    }

    public void b(DialogInterface.OnClickListener onOk) {
        builder.setPositiveButton(android.R.string.ok, onOk);
    }

    public void show() {
        builder.show();
    }
}
