/*
 * Handles the positive button: posts POSITIVE_BUTTON_CLICKED through the dialog's event channel
 * and dismisses only when dismissOnClick is set.
 */
package ui.dialog;

import android.view.View;

public final class PositiveClickListener implements View.OnClickListener {

    public final CustomDialog dialog;
    public final boolean dismissOnClick;

    public PositiveClickListener(CustomDialog customDialog, boolean dismissOnClick) {
        this.dialog = customDialog;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View view) {
        CustomDialog customDialog = this.dialog;
        CustomDialog.EventChannel eventChannel = customDialog.channel;
        CustomDialog.DialogEvent createEvent = customDialog.createEvent(CustomDialog.DialogAction.POSITIVE_BUTTON_CLICKED);
        // The event is posted before any dismissal, so receivers see the click first.
        eventChannel.sink.post(createEvent);
        if (this.dismissOnClick) {
            this.dialog.dismiss();
        }
    }
}
