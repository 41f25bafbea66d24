/*
 * Receives the resolver's qualities for a Media playing in the player activity, at the server
 * entry given by position. Several qualities open a cancelable dialog, and the choice goes to
 * SourcePickListener with the media, position and list. A single result is wrapped by
 * PlaybackRequest.create with the media's metadata and the server entry's fields, then passed to
 * resetAndPrepareWithAutoplay. Errors show an Error toast.
 */
package app.ads;

import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import downloads.DownloadInfo2;
import quality.QualityOption;
import playback.PlaybackRequest;

public final class QualitySelectCallback implements VideoUrlResolver.ResolverCallback {
    public final MediaSourceController owner;
    public final Media media;
    /**
     * Index into media.getVideos(); the entry there is read as a DownloadInfo2.
     */
    public final int position;

    public QualitySelectCallback(MediaSourceController owner, Media media, int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> qualities, boolean multiple) {
        var media = this.media;
        var c = owner;
        var position = this.position;
        if (multiple) {
            if (qualities == null) {
                Toast.makeText(c.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            var labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            var builder = new androidx.appcompat.app.AlertDialog.Builder(c.context, R.style.MyAlertDialogTheme);
            builder.setTitle(c.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new SourcePickListener(this, media, position, qualities));
            builder.show();
        } else {
            // Only qualities.get(0) is used. The entry at position supplies the server name,
            // language, header, user agent and link, and c.mediaSource is passed as the source.
            // The arguments are positional, so any change must match the order
            // PlaybackRequest.create expects.
            var request = PlaybackRequest.create(
                    media.getId(),
                    null,
                    ((DownloadInfo2) media.getVideos().get(position)).getServer(),
                    "0",
                    media.getTitle(),
                    qualities.get(0).url,
                    media.getBackdropPath(),
                    null, null, null, null, null,
                    null, null, null, null,
                    media.getPosterPath(),
                    ((DownloadInfo2) media.getVideos().get(position)).getLanguage(),
                    media.getVoteAverage(),
                    media.getOverview(),
                    media.getReleaseDate(),
                    media.getPremium(),
                    c.mediaSource,
                    null,
                    media.getMediaType(),
                    ((DownloadInfo2) media.getVideos().get(position)).getHeader(),
                    ((DownloadInfo2) media.getVideos().get(position)).getUserAgent(),
                    ((DownloadInfo2) media.getVideos().get(position)).getLink()
            );
            // Throws NullPointerException early if the controller is null, before the cast and the
            // call.
            c.getClass();
            ((EasyPlexMainPlayer) c.context).resetAndPrepareWithAutoplay(request);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
