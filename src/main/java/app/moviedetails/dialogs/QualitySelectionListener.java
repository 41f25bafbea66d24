/*
 * Turns a tap in a movie's quality picker into playback. The listener carries the picker's
 * options, the media, an index into the media's videos and a source download entry. onClick
 * reaches the screen through the owning MovieQualityCallback and checks the cast session first,
 * then the stream dialog mode setting, in that order.
 */
package app.moviedetails.dialogs;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import downloads.DownloadInfo2;
import quality.QualityOption;

/**
 * The quality picked in MovieQualityCallback's picker plays as a single result does: cast when a
 * session is connected, else the stream dialog or the player, as the settings say.
 */
public final class QualitySelectionListener implements DialogInterface.OnClickListener {

    public final MovieQualityCallback owner;
    public final Media media;
    public final ArrayList<QualityOption> qualities;
    public final int position;
    public final DownloadInfo2 source;

    public QualitySelectionListener(MovieQualityCallback owner, Media media, ArrayList<QualityOption> qualities, int position, DownloadInfo2 source) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.position = position;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity activity = owner.activity;
        // which is the tapped row, so qualities must be in the order the picker listed them;
        // position indexes the media's videos instead and is used only by the stream dialog
        // branch.
        String url = qualities.get(which).url;
        Session session = activity.castSession;
        // A cast session that exists but is not connected falls through to local playback.
        if (session != null && session.isConnected()) {
            activity.castMedia(media, url);
        } else if (activity.configManager.getSettings().getStreamDialogMode() == 1) {
            activity.showStreamDialog(media, url, (DownloadInfo2) media.getVideos().get(position));
        } else {
            activity.launchPlayer(media, url, source);
        }
    }
}
