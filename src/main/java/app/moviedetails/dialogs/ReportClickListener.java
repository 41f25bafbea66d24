/*
 * Opens a fixed report web page through an ACTION_VIEW intent started from the details activity;
 * the clicked button and dialog are ignored, so any button wired to this listener does the same.
 */
package app.moviedetails.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class ReportClickListener implements DialogInterface.OnClickListener {

    public  final MovieDetailsActivity activity;

    public ReportClickListener(MovieDetailsActivity mainMoviesActivity) {
        this.activity = mainMoviesActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = MovieDetailsActivity.NONE;
        this.activity.getClass();
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://streamsite.example/report")));
    }
}
