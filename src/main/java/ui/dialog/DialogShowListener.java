/*
 * Once an AlertDialog is shown, replaces its button click handlers with listeners that report
 * clicks through the owning CustomDialog's event channel, then posts a DIALOG_SHOWN event.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final CustomDialog dialog;
    public final AlertDialog alertDialog;
    /**
     * Passed to each button listener to decide whether a click also dismisses the dialog.
     */
    public final boolean cancelable;

    public DialogShowListener(CustomDialog customDialog, AlertDialog alertDialog, boolean cancelable) {
        this.dialog = customDialog;
        this.alertDialog = alertDialog;
        this.cancelable = cancelable;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CustomDialog customDialog = this.dialog;
        // Throws NullPointerException here if no dialog was given.
        customDialog.getClass();
        AlertDialog shownDialog = this.alertDialog;
        // -1, -2 and -3 are AlertDialog's positive, negative and neutral button ids. A button that
        // was not configured comes back null and is skipped.
        View positiveButton = shownDialog.getButton(-1);
        View negativeButton = shownDialog.getButton(-2);
        View neutralButton = shownDialog.getButton(-3);
        if (positiveButton != null) {
            // Setting the button view's own click listener replaces AlertDialog's default handler,
            // which would dismiss on every click.
            positiveButton.setOnClickListener(new PositiveClickListener(customDialog, this.cancelable));
        }
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new NegativeClickListener(customDialog, this.cancelable));
        }
        if (neutralButton != null) {
            neutralButton.setOnClickListener(new NeutralClickListener(customDialog, this.cancelable));
        }
        CustomDialog.EventChannel eventChannel = customDialog.channel;
        CustomDialog.DialogEvent createEvent = customDialog.createEvent(CustomDialog.DialogAction.DIALOG_SHOWN);
        eventChannel.sink.post(createEvent);
    }
}
