/*
 * Opens a fixed report page with an ACTION_VIEW intent, started from the context of the holder's
 * outer object, whichever dialog button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class ReportClickListener implements DialogInterface.OnClickListener{

    public final AdPlaybackController.DetailViewHolder handler;

    public ReportClickListener(AdPlaybackController.DetailViewHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AdPlaybackController.DetailViewHolder handler = this.handler;
        // Throws NullPointerException at once if no holder was captured.
        handler.getClass();
        Intent main = new Intent(Intent.ACTION_VIEW, Uri.parse("https://media-portal.example/report"));
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException to the dialog's caller.
        handler.outer.context.startActivity(main);
    }

}
