/*
 * Click handler with five behaviors chosen by mode. Each behavior either starts a stream through
 * AppUtils or launches a video VIEW intent aimed at one external player package. Modes 0 and 1
 * take the first quality option's URL and call AppUtils.openMovieStream or startEpisodeStream.
 * Mode 2, mode 3 and the default build an intent with the video URI plus title and poster extras,
 * and modes 2 and the default also attach an HTTP header bundle. When the package is missing, the
 * catch passes a market details URI for that package to StorePage.open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.Download;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.ads2.AppConstants;
import app.ads2.AppUtils;
import responses.CommentsResponse;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import app.download.ui.DownloadHost;
import downloads.DownloadInfo2;
import episodes.MediaItem2;
import app.players.PlayerOptions;
import quality.QualityOption;
import media.Track;
import prefs.UserAgentHeader;
import util.StorePage;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class IntentLauncherListener implements View.OnClickListener {
    /**
     * Chosen by the caller, except in the constructor taking a MovieDetailsActivity, which fixes
     * it at 4.
     */
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final Dialog dialog;

    public IntentLauncherListener(Dialog dialog, DownloadInfo2 downloadInfo, Media extra, MovieDetailsActivity target, String data) {
        this.mode = 4;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    public IntentLauncherListener(Object target, Object data, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        Object data = this.data;
        Object extra = this.extra;
        Object target = this.target;
        // Cases 0 to 3 are matched explicitly. The value 4 set by the MovieDetailsActivity
        // constructor, and every other value, fall through to the default branch.
        switch (mode) {
            case 0: {
                Context context = ((QualityCallback) target).host.handler.adapter.context;
                ArrayList qualityUrls = (ArrayList) data;
                QualityOption item = (QualityOption) qualityUrls.get(0);
                String link = item.url;
                AppUtils.openMovieStream(context, link, (Media) extra);
                dialog.hide();
                return;
            }
            case 1: {
                StreamActionHandler.HistoryEntryHolder host = ((StreamQualityCallback) target).host;
                ArrayList qualityUrls = (ArrayList) data;
                // Passes the first quality URL, the response's first media item and the episode
                // adapter's settings.
                AppUtils.startEpisodeStream(host.handler.adapter.context, ((QualityOption) qualityUrls.get(0)).url,
                        (MediaItem2) ((CommentsResponse) extra).getMediaItems().get(0), host.handler.adapter.settings);
                dialog.hide();
                return;
            }
            case 2: {
                Context context = (Context) extra;
                DownloadHost downloadHost = (DownloadHost) target;
                Intent intent = new Intent("android.intent.action.VIEW");
                Download download = (Download) data;
                Uri parsed = Uri.parse(download.filePath);
                intent.setDataAndType(parsed, "video/*");
                // setPackage restricts the intent to one app. If that app is not installed,
                // startActivity throws ActivityNotFoundException and the catch below runs.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                Bundle bundle = new Bundle();
                // The same bundle is attached twice: under the platform's HTTP_HEADERS media extra
                // and under a plain headers key.
                UserAgentHeader.put(downloadHost.owner.adapter.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Mode 2 hides the dialog only when the launch succeeds, so after a missing
                    // player the dialog stays visible. Mode 3 and the default hide it in either
                    // case.
                    dialog.hide();
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    StorePage.open("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                }
                return;
            }
            case 3: {
                Context context = ((PlayerOptions) target).context;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) data), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                // This branch reads the static AppUtils.streamTitle as it was last set, because it
                // does not set the title itself.
                intent.putExtra("title", AppUtils.streamTitle);
                Track movie = (Track) extra;
                String posterPath = movie.format;
                intent.putExtra("poster", posterPath);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    StorePage.open("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
                }
                dialog.hide();
                return;
            }
            default: {
                int state = MovieDetailsActivity.STATE;
                Context context = (MovieDetailsActivity) target;
                androidx.lifecycle.MutableLiveData<String> liveData = AppUtils.stringLiveData;
                Media movie = (Media) extra;
                // The title falls back to getName() when getTitle() is null or empty. The chosen
                // string is stored in the static streamTitle, which later mode 3 clicks read.
                if (movie.getTitle() != null && !movie.getTitle().isEmpty()) {
                    AppUtils.streamTitle = movie.getTitle();
                } else {
                    AppUtils.streamTitle = movie.getName();
                }
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri movieUri = Uri.parse((String) data);
                intent.setDataAndType(movieUri, "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.streamTitle);
                intent.putExtra("poster", movie.getBackdropPath());
                Bundle bundle = new Bundle();
                // Header values come from the AppConstants statics, not from the adapter's
                // userAgent that mode 2 uses.
                bundle.putString("User-Agent", AppConstants.userAgent);
                bundle.putString("Referer", AppConstants.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    StorePage.open("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
                }
                dialog.hide();
                return;
            }
        }
    }
}
