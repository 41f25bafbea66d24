/*
 * A Cancel click cancels the view model's fetch task with interruption allowed, then dismisses the
 * dialog; any other kind does nothing.
 */
package clicks;

import android.view.View;

import app.listeners.AddDownloadDialog;

/** Lambda group; kind 1: the add-download dialog's Cancel button stops the link check and closes. */
public final class DialogActionClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public DialogActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            AddDownloadDialog dialog = (AddDownloadDialog) target;
            // fetchTask is null when no check was started; the dialog closes either way.
            if (dialog.viewModel.fetchTask != null) {
                dialog.viewModel.fetchTask.cancel(true);
            }
            dialog.alertDialog.dismiss();
        }
    }
}
