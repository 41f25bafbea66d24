/*
 * Runnable that holds one of three deferred actions in a single type, chosen by kind, with two
 * untyped arguments. Kind 0 takes a SubtitleFetchListener and a SubtitleSource. It points the
 * player at the matching local subtitle file, rebuilds the playback request from the player's view
 * model and prepares it without autoplay. Kind 1 calls a method on its first argument with the
 * flush timeout read from its second; the second constructor fills in that case. Any other kind
 * passes a View and an observer to a static method. Each case casts without checks, so callers
 * must pass argument types that match kind.
 */
package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.sentry.u3_2;
import app.media.model.SubtitleSource;
import app.ads2.AppUtils;
import app.player.PlayerViewModel2;
import playback.PlaybackRequest;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Picks the case in run: 0, 1, or any other value for the default case.
     */
    public final int kind;
    /**
     * Type depends on kind: SubtitleFetchListener for 0, the target object for 1, View otherwise.
     */
    public final Object first;
    /**
     * Type depends on kind: SubtitleSource for 0, the options for 1, MetadataViewObserver
     * otherwise.
     */
    public final Object second;

    /**
     * Nothing ties kind to the argument types here; a mismatch throws ClassCastException only when
     * run is called.
     */
    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs one of several deferred actions, chosen by kind.
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                SubtitleFetchListener listener = (SubtitleFetchListener) first;
                SubtitleSource source = (SubtitleSource) second;

                // Type "ass" picks 1.ass and "vtt" picks 1.vtt. A null, empty or other type falls
                // back to 1.srt, in the folder the unzip consumers write to.
                String dir = "file://" + listener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
                // The folder is the app's external files directory with a subfolder named after
                // the system data directory path. Matching is case sensitive, so "ASS" or "VTT"
                // also gets the srt name.
                if (source.getType() != null && !source.getType().isEmpty() && source
                        .getType()
                        .equals("ass")) {
                    // currentUrl is a player field, and it is read back just below to build the
                    // subtitle URI.
                    listener.player.currentUrl =
                            dir + "/1.ass";
                } else if (source.getType() != null && !source
                        .getType()
                        .isEmpty() && source.getType().equals("vtt")) {
                    listener.player.currentUrl =
                            dir + "/1.vtt";
                } else {
                    listener.player.currentUrl =
                            dir + "/1.srt";
                }

                // Rebuilds the playback request from current player state, with the local subtitle
                // file as its subtitle. Integer.parseInt throws NumberFormatException if the aspect
                // ratio label is not a plain integer.
                listener.player.currentMedia = PlaybackRequest.create(((PlayerViewModel2) listener.player.getPlayerState()).getSubtitleText(), ((PlayerViewModel2) listener.player
                        .getPlayerState())
                        .getEpisodeLabel(), ((PlayerViewModel2) listener.player.getPlayerState()).getSelectSubsLabel(), ((PlayerViewModel2) listener.player
                        .getPlayerState())
                        .getThumbnailUrl(), ((PlayerViewModel2) listener.player.getPlayerState()).getCurrentTime(), String.valueOf(((PlayerViewModel2) listener.player.getPlayerState())
                        .getPosterUri()), String.valueOf(((PlayerViewModel2) listener.player.getPlayerState()).getStreamUri()), String.valueOf(AppUtils.getSubtitleUri(
                        listener.player,
                        Uri.parse(listener.player.currentUrl)
                )),
                        Integer.parseInt(((PlayerViewModel2) listener.player.getPlayerState()).getAspectRatioLabel()),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getEpisodeName(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getQualityLabel(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getVideoTitle(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getYear(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getDescription(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).bufferedPercent.get(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getQualityLabel(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getSelectedTrackIndex(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).bufferProgress.get(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getSubtitleLabel(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getElapsedText(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).seekStep.get(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).playbackErrorCode.get(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getRemainingTime(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getServerName(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).volumeLevel.get(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getTitle(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).getSourceUrl(),
                        ((PlayerViewModel2) listener.player.getPlayerState()).progress.get()
                );
                // Reads currentMedia only after the assignment above, so swapping these two
                // statements would prepare the previous request.
                listener.player.prepareMediaWithoutAutoplay(listener.player.currentMedia);
                ((PlayerViewModel2) listener.player.getPlayerState()).clearSubtitles();
                // No overlay work is done when playerActivity is null.
                EasyPlexMainPlayer overlayPlayer = listener.player.playerActivity;
                if (overlayPlayer != null) {
                    overlayPlayer.hideOverlay();
                }

                ((PlayerViewModel2) listener.player.getPlayerState()).setSubtitlesLabel(source.getLanguage());
            }
            // Without this break, case 0 would fall through into case 1 and cast the listener to
            // the wrong type.
            break;
            case 1: {
                // For kind 1, first must be this type and second the options whose flush timeout
                // in milliseconds is handed over.
                io.sentry.f0_2 target = (io.sentry.f0_2) first;
                target.E(((u3_2) second).getFlushTimeoutMillis());
            }
            // Ends case 1 so that the default case does not also run.
            break;

            // Any kind other than 0 and 1 lands here, with first cast to a View and second to the
            // observer.
            default: {
                MetadataViewObserver.a((View) first, (MetadataViewObserver) second);
            }
        }

    }

    /**
     * Builds a kind 1 task. Its first argument comes from a static field rather than a parameter,
     * and its second is the given options.
     */
    public MultiTaskRunnable(u3_2 options) {
        kind = 1;
        first = io.sentry.a0_2.a;
        this.second = options;
    }
}
