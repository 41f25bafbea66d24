/*
 * Receives the stream options resolved for one video source and routes them to playback, closing
 * the loading indicator first in both outcomes. When several qualities come back, the user picks
 * one from a dialog handled by QualitySelectionListener. With a single result, the first option's
 * URL goes to a connected cast session, else to the stream dialog, else to the player, in that
 * order of preference.
 */
package app.moviedetails.dialogs;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AppUtils;
import app.ads2.LoadingIndicator;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import downloads.DownloadInfo2;

import com.google.android.gms.cast.framework.Session;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

public final class MovieQualityCallback implements VideoUrlResolver.ResolverCallback {

    public  final MovieDetailsActivity activity;
    public  final LoadingIndicator loader;

    public  final Media media;
    public  final DownloadInfo2 source;
    /**
     * Index of the chosen entry in the media's video list; the stream-dialog path uses it to fetch
     * that entry.
     */
    public  final int position;

    public MovieQualityCallback(MovieDetailsActivity mainMoviesActivity, LoadingIndicator aVLoadingIndicatorView, Media media, int position, DownloadInfo2 downloadInfo2) {
        this.activity = mainMoviesActivity;
        this.loader = aVLoadingIndicatorView;
        this.media = media;
        this.position = position;
        this.source = downloadInfo2;
    }

    @Override
    public final void onResult(final ArrayList<QualityOption> qualityOptions, boolean multiQuality) {
        final MovieDetailsActivity mainMoviesActivity = this.activity;
        int i = MovieDetailsActivity.NONE;
        mainMoviesActivity.getClass();
        LoadingIndicator aVLoadingIndicatorView = this.loader;
        if (aVLoadingIndicatorView.isShowing()) {
            aVLoadingIndicatorView.dismiss();
        }
        if (multiQuality) {
            // A null or empty list in multi-quality mode shows a "NULL" toast and no dialog.
            if (qualityOptions == null || qualityOptions.isEmpty()) {
                AppUtils.showToast(mainMoviesActivity.getApplicationContext(), "NULL");
                return;
            }
            // Labels keep list order, so dialog row i shows qualityOptions.get(i).quality.
            CharSequence[] charSequenceArr = new CharSequence[qualityOptions.size()];
            for (int index = 0; index < qualityOptions.size(); index++) {
                charSequenceArr[index] = qualityOptions.get(index).quality;
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(mainMoviesActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(mainMoviesActivity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            final int selectedPosition = this.position;
            final DownloadInfo2 downloadInfo2 = this.source;
            final Media media = this.media;
            builder.setItems(charSequenceArr, new QualitySelectionListener(this, media, qualityOptions, selectedPosition, downloadInfo2));
            builder.show();
            return;
        }
        // This path reads get(0) without a size check, so the list must hold at least one option
        // here.
        Session session = mainMoviesActivity.castSession;
        Media media = this.media;
        if (session != null && session.isConnected()) {
            mainMoviesActivity.castMedia(media, qualityOptions.get(0).url);
        } else if (mainMoviesActivity.configManager.getSettings().getStreamDialogMode() == 1) {
            mainMoviesActivity.showStreamDialog(media, qualityOptions.get(0).url, (DownloadInfo2) media.getVideos().get(this.position));
        } else {
            mainMoviesActivity.launchPlayer(media, qualityOptions.get(0).url, this.source);
        }
    }

    @Override
    public final void onError() {
        int i = MovieDetailsActivity.NONE;
        MovieDetailsActivity mainMoviesActivity = this.activity;
        mainMoviesActivity.getClass();
        LoadingIndicator aVLoadingIndicatorView = this.loader;
        if (aVLoadingIndicatorView.isShowing()) {
            aVLoadingIndicatorView.dismiss();
        }
        // Failure only closes the indicator and shows a fixed "Error" toast; nothing is retried.
        AppUtils.showToast(mainMoviesActivity.getApplicationContext(), "Error");
    }
}
