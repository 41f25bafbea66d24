/*
 * Click handler for movie and stream-quality dialogs that plays a chosen link and then hides the
 * dialog. Each constructor fixes the kind. The StreamQualityCallback constructor sets 0 and stores
 * a list of QualityOption plus a CommentsResponse. The MovieDetailsActivity constructor sets 1 and
 * stores a link string plus a Media. onClick reverses those casts, so kind and the stored fields
 * stay consistent only when built through these two constructors.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import downloads.DownloadInfo2;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import quality.QualityOption;
import responses.CommentsResponse;

import java.io.Serializable;
import java.util.ArrayList;

public final class MovieOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Serializable link;
    public final Object source;
    public final Dialog dialog;

    /**
     * The DownloadInfo2 argument is not stored; only the link string mdl and the Media reach
     * playback.
     */
    public MovieOptionClickListener(Dialog dlg, DownloadInfo2 info, Media data, MovieDetailsActivity h2, String mdl) {
        this.kind = 1;
        this.holder = h2;
        this.link = mdl;
        this.source = data;
        this.dialog = dlg;
    }

    public MovieOptionClickListener(StreamQualityCallback imdb, ArrayList mdl1, CommentsResponse experimental, Dialog dlg) {
        this.kind = 0;
        this.holder = imdb;
        this.link = mdl1;
        this.source = experimental;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                var h2 = (StreamQualityCallback) holder;
                Context context = h2.host.handler.resolver.context;
                // The first quality option is always played, so the list must not be empty; it is
                // played against the first media item of the response.
                String link = ((ArrayList<QualityOption>) this.link).get(0).url;
                CommentsResponse experimental = (CommentsResponse) this.source;
                MediaItem2 item = experimental.getMediaItems().get(0);
                SettingsRepository settings_M = h2.host.handler.resolver.settings;
                AppUtils.playItemLink(context, link, item);
                this.dialog.hide();
                break;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.holder;
                SettingsRepository m = movieDetailsActivity.settings;
                // The Serializable field carries the link string passed to the second constructor.
                String imdbId = (String) this.link;
                AppUtils.playMediaLink(movieDetailsActivity, imdbId, (Media) source);
                dialog.hide();
                break;
        }

    }
}
