/*
 * Restyles an AlertDialog's buttons once it is on screen: the negative button gets red text at
 * size 15 and the positive one white text at size 12, both without forced capitals.
 */
package app.moviedetails.dialogs;

import android.content.DialogInterface;
import android.widget.TextView;

import com.obdaza.R;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public  final MovieDetailsActivity activity;
    public  final androidx.appcompat.app.AlertDialog dialogBuilder;

    public DialogShowListener(MovieDetailsActivity mainMoviesActivity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = mainMoviesActivity;
        this.dialogBuilder = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = MovieDetailsActivity.NONE;
        MovieDetailsActivity mainMoviesActivity = this.activity;
        mainMoviesActivity.getClass();
        androidx.appcompat.app.AlertDialog dialog = this.dialogBuilder;
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; this runs in onShow
        // because an AlertDialog creates its buttons only when shown, and getButton returns null
        // for a button the dialog was built without.
        TextView negativeButton = dialog.getButton(-2);
        if (negativeButton != null) {
            negativeButton.setAllCaps(false);
            negativeButton.setTextColor(androidx.core.content.ContextCompat.getColor(mainMoviesActivity, R.color.red_A700));
            negativeButton.setTextSize(15.0f);
        }
        TextView positiveButton = dialog.getButton(-1);
        if (positiveButton != null) {
            positiveButton.setAllCaps(false);
            positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(mainMoviesActivity, R.color.white));
            positiveButton.setTextSize(12.0f);
        }
    }
}
