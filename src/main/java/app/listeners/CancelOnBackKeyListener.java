/*
 * Turns the Back key on the add-download dialog into cancelling any fetch task and dismissing the
 * dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import ui.dialog.ResultHandler;

public final class CancelOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final AddDownloadDialog owner;

    public CancelOnBackKeyListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface _d, int keyCode, KeyEvent event) {
        AddDownloadDialog rootScope = this.owner;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acting only on ACTION_DOWN makes one press dismiss once, while the matching
            // ACTION_UP is still consumed below.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent intent = new Intent();
                ResultHandler.ResultCode resultCode = ResultHandler.ResultCode.OK;
                // A fetch is cancelled only when one exists; the dialog is dismissed either way.
                if (rootScope.viewModel.fetchTask != null)
                    rootScope.viewModel.fetchTask.cancel(true);
                rootScope.alertDialog.dismiss();
            }
            /* Consumir el evento */
            return true;
        }
        return false;
    }
}
