/*
 * Two click actions share this class, and the constructor used fixes which one runs. Mode 0 plays
 * the first quality URL of a season's source list as the first episode of a CommentsResponse. Mode
 * 1 sends an embed link to one external player package through an ACTION_VIEW intent. That intent
 * carries a title, a poster and the HTTP headers held in StreamConfig. If no activity can take the
 * intent, the package's store page opens instead. Both modes hide the dialog afterwards.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import util.StorePage;

public final class PlayerLaunchClick implements View.OnClickListener {
    /**
     * Holds a SeasonQualityCallback in mode 0 and a MovieDetailsActivity in mode 1.
     */
    public final Object context;
    /**
     * Serializable, so it can hold either the ArrayList of QualityOption (mode 0) or the embed
     * link String (mode 1).
     */
    public final Serializable url;
    public final Object media;
    public final Dialog dialog;
    public final int mode;

    public PlayerLaunchClick(SeasonQualityCallback context, ArrayList url, responses.CommentsResponse media, Dialog dialog) {
        this.mode = 0;
        this.context = context;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Sets mode 1. The activity passed in as context is also the one that starts the player.
     */
    public PlayerLaunchClick(Dialog dialog, downloads.DownloadInfo2 stream, Media media, MovieDetailsActivity context, String embedLink) {
        this.mode = 1;
        this.context = context;
        this.url = embedLink;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                SeasonQualityCallback callback = (SeasonQualityCallback) this.context;
                handlers.StreamHandler handler = callback.handler;
                // Always takes item 0 of the list, so only the first quality is played.
                util.PlayerLauncher.launchEpisodeStream(handler.this$1.this$0.context, ((quality.QualityOption) ((ArrayList) this.url).get(0)).url, (episodes.MediaItem2) ((responses.CommentsResponse) this.media).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.context;
                movieDetailsActivity.getClass();
                androidx.lifecycle.MutableLiveData<String> streamData = util.PlayerLauncher.streamLiveData;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) this.url), "video/*");
                intent.setPackage("org.videolan.vlc");
                // The title comes from a static field in PlayerLauncher, so it is whatever was
                // last stored there, not a value read from this.media.
                intent.putExtra("title", util.PlayerLauncher.mediaTitle);
                intent.putExtra("poster", ((Media) this.media).getPosterPath());
                Bundle bundle = new Bundle();
                // User-Agent and Referer come from static fields in StreamConfig, which
                // StreamSelectListener2 overwrites when the chosen video defines them. The same
                // bundle is attached under two extra keys.
                bundle.putString("User-Agent", util.StreamConfig.userAgent);
                bundle.putString("Referer", util.StreamConfig.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // startActivity throws ActivityNotFoundException when no activity matches, and the
                // catch turns that into a store-page visit.
                try {
                    movieDetailsActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    StorePage.open("market://details?id=org.videolan.vlc", intent2, movieDetailsActivity, intent2);
                }
                // Runs after either the launch or the fallback, so the dialog hides in both cases.
                this.dialog.hide();
                return;
        }
    }
}
