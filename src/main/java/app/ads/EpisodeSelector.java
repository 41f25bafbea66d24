/*
 * Turns a pick from a live TV item's quality list into playback. The chosen download info first
 * sets the shared stream headers. It then either opens as an embed or replaces the player's
 * current request.
 */
package app.ads;

import android.content.DialogInterface;

import app.ads2.AppConstants;
import com.obdaza.data.local.entity.Media;
import downloads.DownloadInfo2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;

/**
 * Quality choice of a live TV item (LiveTvAdapter in quality mode 1): plays the picked entry of
 * the media's download infos the way startPlayback plays the first one.
 */
public final class EpisodeSelector implements DialogInterface.OnClickListener {
    public final LiveTvAdapter adapter;
    public final Media media;

    public EpisodeSelector(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pick indexes getDownloadInfos() directly, so the dialog's entries must follow that
        // list's order.
        DownloadInfo2 info = media.getDownloadInfos().get(which);
        // Referer and origin are static values that later requests also read. A null or empty
        // value keeps the earlier one instead of clearing it.
        if (info.getReferer() != null && !info.getReferer().isEmpty()) {
            AppConstants.streamReferer = info.getReferer();
        }
        if (info.getOrigin() != null && !info.getOrigin().isEmpty()) {
            AppConstants.streamOrigin = info.getOrigin();
        }
        // Type 1 links go to the adapter as embeds, and nothing more happens for them.
        if (info.getType() == 1) {
            adapter.openEmbedLink(info.getLink());
            return;
        }
        // Only the id, name, link, poster, year, token and header values are filled. The cast
        // below needs the adapter's context to be the player screen.
        PlaybackRequest playbackRequest = PlaybackRequest.create(media.getId(), null, null, "streaming",
                media.getName(), info.getLink(), media.getPosterPath(), null, null, null, null, null, null,
                null, null, null, media.getReleaseYear(), info.getToken(), null, null, 0, 0, null, null, 0.0f,
                info.getUserAgent(), info.getCookie(), info.getHeader());
        ((EasyPlexMainPlayer) adapter.context).resetAndPrepareWithAutoplay(playbackRequest);
    }
}
