package app.ui;

import android.view.View;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads2.AppUtils;

/**
 * A media action on the series details screen. Kind 1 (the trailers row) plays the series'
 * trailer in the player, or tells the user there is none.
 */
public final class MediaActionListener implements View.OnClickListener {
    public final int kind;
    public final SerieDetailsActivity activity;
    public final Media media;

    public MediaActionListener(int kind, SerieDetailsActivity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (media.getTrailerUrl() == null) {
            AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
            return;
        }
        AppUtils.playTrailer(activity, media.getTrailerUrl(), media.getName(), media.getBackdropPath(), activity.settingsProvider, media.getPosterPath());
    }
}
