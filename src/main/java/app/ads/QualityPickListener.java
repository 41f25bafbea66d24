/*
 * Turns a pick in a quality list dialog into playback, for one of two callers. When
 * StreamResolveCallback builds it, it copies that callback's stream details. On a pick it joins
 * them with the chosen quality's URL and the media's id, premium flag, poster and name into a
 * PlaybackRequest, which restarts the player activity held by the callback's
 * MediaSourceController. When built for a PlayerQualityCallback, it only wraps the picked option
 * in a one-item list and hands it back to that callback.
 */
package app.ads;

import android.content.DialogInterface;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final StreamResolveCallback owner;
    public final Media media;
    public final String host;
    public final String type;
    public final String referrer;
    /**
     * The resolved options, indexed by the dialog's which; the picked element is cast to
     * QualityOption.
     */
    public final ArrayList qualities;
    public final String subtitle;
    public final Integer season;
    public final String episodeNumber;
    public final String sourceId;
    public final String server;
    public final String resolution;
    public final String token;
    public final String provider;
    public final int duration;
    public final String mediaType;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float speed;
    public final String label;
    public final String language;
    public final int position;

    public QualityPickListener(StreamResolveCallback owner, Media media, String host, String referrer, ArrayList qualities, String subtitle, Integer season, String episodeNumber, String sourceId, String server, String resolution, String token, String provider, int duration, String mediaType, Integer startSeconds, Integer endSeconds, float speed, String label, String language, int position) {
        this.owner = owner;
        this.media = media;
        this.host = host;
        // type has no constructor parameter and is "1" for every instance.
        this.type = "1";
        this.referrer = referrer;
        this.qualities = qualities;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.sourceId = sourceId;
        this.server = server;
        this.resolution = resolution;
        this.token = token;
        this.provider = provider;
        this.duration = duration;
        this.mediaType = mediaType;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.speed = speed;
        this.label = label;
        this.language = language;
        this.position = position;
    }

    /** The player source row whose resolved qualities were listed (null: a StreamResolveCallback pick). */
    public PlayerQualityCallback playerCallback;
    public downloads.DownloadInfo2 sourceInfo;

    /** A pick among the qualities resolved for a source row of the player (PlayerQualityCallback). */
    public QualityPickListener(PlayerQualityCallback playerCallback, ArrayList qualities, downloads.DownloadInfo2 sourceInfo) {
        // Every other field is null or zero here. onClick returns on the playerCallback path
        // before reading any of them, so the null startSeconds and endSeconds are never unboxed.
        this(null, null, null, null, qualities, null, null, null, null, null, null, null, null, 0, null, null, null, 0f, null, null, 0);
        this.playerCallback = playerCallback;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (playerCallback != null) {
            // The picked quality plays as a single result would.
            ArrayList<QualityOption> picked = new ArrayList<>();
            picked.add((QualityOption) this.qualities.get(which));
            playerCallback.onResult(picked, false);
            return;
        }
        StreamResolveCallback callback = this.owner;
        Media item = this.media;
        String id = item.getId();
        // which indexes the qualities list in dialog order, and only the URL is taken from the
        // picked option.
        String url = ((QualityOption) this.qualities.get(which)).url;
        Integer premium = item.getPremium();
        String posterPath = item.getPosterPath();
        // Unboxing happens here: a null startSeconds or endSeconds throws NullPointerException on
        // this path.
        int start = this.startSeconds;
        int end = this.endSeconds;
        MediaSourceController controller = callback.owner;
        // The media source recorded on the controller is passed through unchanged.
        String source = controller.mediaSource;
        String name = item.getName();
        // Apart from the picked URL and the media fields, every argument was captured at
        // construction, so each pick replays the same stream settings with a different URL.
        PlaybackRequest request = PlaybackRequest.create(id, null, host, type, referrer, url, subtitle, null, season, episodeNumber, sourceId, server, resolution, token, null, provider, premium, duration, posterPath, mediaType, start, end, source, name, speed, label, language, position);
        ((EasyPlexMainPlayer) controller.context).resetAndPrepareWithAutoplay(request);
    }
}
