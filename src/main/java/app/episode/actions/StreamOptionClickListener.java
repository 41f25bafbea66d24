/*
 * Handles a choice from a media's list of videos. The chosen video's header and user agent are
 * copied into static AppConstants fields, then the video is opened as an embed, cast to a
 * connected session, or played locally through the player chooser or directly.
 */
package app.episode.actions;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.ads2.AppConstants;
import app.ads2.AppUtils;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.obdaza.data.local.entity.Media;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder owner;
    public final Media media;
    public final CastSession castSession;

    public StreamOptionClickListener(FeaturedAdapter.FeaturedHolder featuredHolder, Media media2, CastSession castSession2) {
        this.owner = featuredHolder;
        this.media = media2;
        this.castSession = castSession2;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.getClass();
        // A null or empty header leaves the previous static value in place, so a value set by an
        // earlier choice carries over.
        if (this.media.getVideos().get(i).getHeader() != null && !this.media.getVideos().get(i).getHeader().isEmpty()) {
            AppConstants.header = this.media.getVideos().get(i).getHeader();
        }
        if (this.media.getVideos().get(i).getUserAgent() != null && !this.media.getVideos().get(i).getUserAgent().isEmpty()) {
            AppConstants.userAgent = this.media.getVideos().get(i).getUserAgent();
        }
        // Embed 1 takes priority over both casting and the player setting.
        if (this.media.getVideos().get(i).getEmbed() == 1) {
            this.owner.openEmbed(this.media.getVideos().get(i).getLink());
            return;
        }
        Session session = this.castSession;
        // A null or disconnected cast session means local playback. i indexes getVideos(), so the
        // list order must match the dialog's items.
        if (session == null || !session.isConnected()) {
            // A player chooser of 1 opens a dialog with the link and server. Any other value
            // starts the movie stream at once, and the adapter's context must then be a
            // FragmentActivity.
            if (this.owner.adapter.settingsRepository.getSettings().getPlayerChooser() == 1) {
                this.owner.showStreamDialog(this.media, this.media.getVideos().get(i).getLink(), this.media.getVideos().get(i).getServer(), this.media.getVideos().get(i));
                return;
            }
            AppUtils.startMovieStream((FragmentActivity) this.owner.adapter.context, this.media, this.media.getVideos().get(i).getLink(), this.media.getVideos().get(i));
            return;
        }
        this.owner.startCasting(this.media, this.media.getVideos().get(i).getLink());
    }
}
