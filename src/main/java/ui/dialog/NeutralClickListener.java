/*
 * Handles the neutral button: posts NEUTRAL_BUTTON_CLICKED through the dialog's event channel and
 * dismisses only when dismissOnClick is set.
 */
package ui.dialog;

import android.view.View;

public final class NeutralClickListener implements View.OnClickListener {

    public final CustomDialog dialog;
    public final boolean dismissOnClick;

    public NeutralClickListener(CustomDialog customDialog, boolean dismissOnClick) {
        this.dialog = customDialog;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog customDialog = this.dialog;
        CustomDialog.EventChannel eventChannel = customDialog.channel;
        CustomDialog.DialogEvent createEvent = customDialog.createEvent(CustomDialog.DialogAction.NEUTRAL_BUTTON_CLICKED);
        // The event goes out before any dismissal, so receivers see the click first.
        eventChannel.sink.post(createEvent);
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
    }
}
