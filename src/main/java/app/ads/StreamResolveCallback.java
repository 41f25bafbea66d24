/*
 * Receives the result of resolving a video URL for a media source and starts the player with it.
 * When the resolver reports several qualities, it lists them in a dialog and leaves playback to
 * QualityPickListener, which receives this callback and its captured stream details. With a single
 * result it builds the PlaybackRequest itself from the first option's URL and restarts the player
 * activity held by the owning MediaSourceController. Errors only raise a short toast.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class StreamResolveCallback implements VideoUrlResolver.ResolverCallback {
    public final MediaSourceController owner;
    public final Media media;
    public final String server;
    public final String language;
    public final String subtitle;
    public final Integer season;
    public final String episodeNumber;
    public final String sourceId;
    public final String token;
    public final String provider;
    public final String duration;
    public final String resolution;
    public final int speed;
    public final String label;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float volume;
    public final String referrer;
    public final String mediaType;
    public final int position;

    public StreamResolveCallback(MediaSourceController owner, Media media, String server, String language, String subtitle, Integer season, String episodeNumber, String sourceId, String token, String provider, String duration, String resolution, int speed, String label, Integer startSeconds, Integer endSeconds, float volume, String referrer, String mediaType, int position) {
        this.owner = owner;
        this.media = media;
        this.server = server;
        this.language = language;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.sourceId = sourceId;
        this.token = token;
        this.provider = provider;
        this.duration = duration;
        this.resolution = resolution;
        this.speed = speed;
        this.label = label;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.volume = volume;
        this.referrer = referrer;
        this.mediaType = mediaType;
        this.position = position;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> options, boolean multipleQualities) {
        int index = 0;
        MediaSourceController controller = this.owner;
        // The flag, not the list size, chooses the dialog, so a true flag with one option still
        // shows a one-row dialog.
        if (multipleQualities) {
            if (options != null) {
                // Labels are the quality names in list order, so a row's position equals the index
                // QualityPickListener reads.
                CharSequence[] ad_layout = new CharSequence[options.size()];

                for (; index < options.size(); ++index) {
                    ad_layout[index] = options.get(index).quality;
                }

                Context context = controller.context;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(controller.context.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                // Each value goes to the QualityPickListener constructor parameter at the same
                // position, which later forwards it to PlaybackRequest.create, so changing the
                // order here changes what a pick plays.
                alertDialog.setItems(ad_layout, new QualityPickListener(this, this.media, this.server, this.language, options, this.subtitle, this.season, this.episodeNumber, this.sourceId, this.token, this.provider, this.duration, this.resolution, this.speed, this.label, this.startSeconds, this.endSeconds, this.volume, this.referrer, this.mediaType, this.position));
                alertDialog.show();
            } else {
                // A null list with the multiple flag set only shows a toast, and nothing plays.
                Toast.makeText(controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // For a single result, options must hold at least one entry and startSeconds and
            // endSeconds must be non-null, or this line throws.
            PlaybackRequest request = PlaybackRequest.create(media.getId(), null, server, "1", language, options.get(0).url, subtitle, null, season, episodeNumber, sourceId, token, provider, duration, null, resolution, media.getPremium(), speed, media.getPosterPath(), label, startSeconds.intValue(), endSeconds.intValue(), controller.mediaSource, media.getName(), volume, referrer, mediaType, position);
            ((EasyPlexMainPlayer) controller.context).resetAndPrepareWithAutoplay(request);
        }
    }

    @Override
    public final void onError() {
        // A failed resolve shows a toast on the controller's context and leaves playback as it
        // was.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
