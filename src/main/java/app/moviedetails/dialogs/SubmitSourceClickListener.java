/*
 * Starts the player for a chosen download source when its view is clicked, then cancels the dialog
 * that offered it.
 */
package app.moviedetails.dialogs;

import android.app.Dialog;
import android.view.View;

import downloads.DownloadInfo2;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class SubmitSourceClickListener implements View.OnClickListener {

    public  final DownloadInfo2 source;
    public  final MovieDetailsActivity activity;
    public  final Dialog dialog;
    public  final Media media;
    public  final String sourceLabel;

    public SubmitSourceClickListener(Dialog dialog, DownloadInfo2 downloadInfo2, Media media, MovieDetailsActivity mainMoviesActivity, String str) {
        this.activity = mainMoviesActivity;
        this.media = media;
        this.sourceLabel = str;
        this.source = downloadInfo2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = MovieDetailsActivity.NONE;
        // sourceLabel fills the slot where MovieQualityCallback passes a resolved stream URL;
        // cancel, unlike dismiss, also fires any cancel listener the dialog has.
        this.activity.launchPlayer(this.media, this.sourceLabel, this.source);
        this.dialog.cancel();
    }
}
