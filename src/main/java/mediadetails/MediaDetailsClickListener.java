package mediadetails;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.moviedetails.dialogs.ReportClickListener;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * Report button of a details screen, by kind. 2 (the only one created, by the movie details):
 * asks whether to report the movie; yes opens the report page (ReportClickListener).
 */
public final class MediaDetailsClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public MediaDetailsClickListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                new AlertDialog.Builder(activity)
                        .setTitle(media.getTitle())
                        .setMessage(R.string.report_media)
                        .setPositiveButton(android.R.string.ok, new ReportClickListener(activity))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
