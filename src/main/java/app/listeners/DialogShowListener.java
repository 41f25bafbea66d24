/*
 * Once the add-download dialog is shown, starts observing fetch state with the dialog fragment as
 * lifecycle owner, then gives each of the three buttons its own click handler.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import clicks.DialogActionClickListener;

import com.appodeal.ads.k5_2;

import app.ui.listeners.MultiCaseObserver;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AddDownloadDialog owner;

    public DialogShowListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AddDownloadDialog rootScope = this.owner;
        rootScope.viewModel.fetchState.observe(rootScope
                , new MultiCaseObserver(rootScope, 4)
        );
        /* Listeners de los botones del diálogo */
        View positive = rootScope.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // AlertDialog buttons exist only after the dialog is shown, so this wiring cannot run any
        // earlier.
        View negative = rootScope.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutral = rootScope.alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        // Listeners set directly on the buttons replace AlertDialog's default handling, so a
        // button press no longer dismisses the dialog by itself.
        positive.setOnClickListener(new app.clicks.DialogClickListener3(rootScope, 1));
        negative.setOnClickListener(new DialogActionClickListener(rootScope, 1));
        neutral.setOnClickListener(new k5_2(rootScope, 2));
    }
}
