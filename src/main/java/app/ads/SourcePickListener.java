/*
 * Starts playback of one server's chosen quality. The index fixed at construction picks the
 * media's video entry, which supplies the link, duration, label, language and position. The
 * dialog's which picks the quality option that supplies the stream URL. Both are combined with the
 * media's own fields into a PlaybackRequest that restarts the player activity owned by the
 * callback's controller.
 */
package app.ads;

import android.content.DialogInterface;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadInfo2;
import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;
import java.util.List;

public final class SourcePickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback owner;
    public final Media media;
    /**
     * Index into media.getVideos(); it must still be in range when the dialog item is clicked.
     */
    public final int index;
    /**
     * Quality options matching the dialog items, cast to QualityOption on a pick.
     */
    public final ArrayList sources;

    public SourcePickListener(QualitySelectCallback owner, Media media, int index, ArrayList sources) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectCallback callback = this.owner;
        Media item = this.media;
        String id = item.getId();
        List<DownloadInfo2> videos = item.getVideos();
        int index = this.index;
        String link = videos.get(index).getLink();
        String referer = item.getReferer();
        String url = ((QualityOption) this.sources.get(which)).url;
        String subtitle = item.getSubtitle();
        Integer premium = item.getPremium();
        int duration = item.getVideos().get(index).getDuration();
        String posterPath = item.getPosterPath();
        String mediaType = item.getMediaType();
        int startSeconds = item.getStartSeconds();
        int endSeconds = item.getEndSeconds();
        MediaSourceController controller = callback.owner;
        // The type argument is "0" here, and every slot between the subtitle and the premium flag
        // is passed as null.
        PlaybackRequest request = PlaybackRequest.create(id, null, link, "0", referer, url, subtitle, null, null, null, null, null, null, null, null, null,
                premium, duration, posterPath, mediaType, startSeconds, endSeconds, controller.mediaSource, null, item.getVoteAverage(),
                item.getVideos().get(index).getLabel(), item.getVideos().get(index).getLanguage(), item.getVideos().get(index).getPosition());
        ((EasyPlexMainPlayer) controller.context).resetAndPrepareWithAutoplay(request);
    }
}
