package dialogs;

import android.app.Dialog;
import android.util.Log;
import android.view.WindowManager;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Dialog window helpers: the callers take fresh LayoutParams (DialogBackground.paint), fill them here
 * from the dialog window's current attributes, change gravity and size, and set them back after
 * show().
 *
 * As a Consumer it is the error handler of the app's subscriptions, by kind: 11 for the downloads
 * list EasyPlexApp watches to refresh the download notifications (the error is logged; the
 * notifications just stop updating).
 */
public final class DialogWindowUtils implements Consumer<Throwable> {

    private static final String TAG = "EasyPlexApp";

    private final int kind;

    public DialogWindowUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 11:
                Log.e(TAG, "Getting downloads info error: " + Log.getStackTraceString(error));
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
