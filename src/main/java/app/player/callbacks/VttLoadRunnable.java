/*
 * Replaces the player's current request with one rebuilt from view model state, using the chosen
 * track's language name and the local 1.vtt as its subtitle. It then prepares the request without
 * autoplay, clears the subtitle list and sets the label. It runs directly inside the download
 * callback, on that callback's thread.
 */
package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.media.model.SubtitleFileInfo;
import app.player.PlayerViewModel2;
import app.ads2.AppUtils;
import playback.PlaybackRequest;

/**
 * Same as SrtLoadRunnable but for 1.vtt. SubtitleDownloadCallback runs it once the vtt download
 * is unpacked.
 */
public final class VttLoadRunnable implements Runnable {
    public final SubtitleController controller;
    /**
     * Raw list of SubtitleFileInfo items; index selects the chosen track.
     */
    public final List tracks;
    /**
     * Position in tracks. An out-of-range value throws only when run is called.
     */
    public final int index;

    public VttLoadRunnable(SubtitleController controller,ArrayList tracks, int index) {
        super();
        this.controller = controller;
        this.tracks = tracks;
        this.index = index;
    }

    @Override
    public void run() {
        SubtitleController controller = this.controller;
        EasyPlexMainPlayer player = controller.player;
        // Must name the folder and file that SubtitleDownloadCallback and ZipExtractConsumer
        // extract vtt tracks to.
        String subtitleUrl = "file://" + player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/1.vtt";

        // The local 1.vtt is the subtitle, as far as extraction has finished by then. Nulls and
        // 0.0F leave the remaining fields unset.
        player.currentMedia = PlaybackRequest.create(((PlayerViewModel2) player.getPlayerState()).getSubtitleText(), ((SubtitleFileInfo) tracks.get(index)).getLanguageName(), ((PlayerViewModel2) player.getPlayerState()).getSelectSubsLabel(), ((PlayerViewModel2) player.getPlayerState()).getThumbnailUrl(), ((PlayerViewModel2) player.getPlayerState()).getCurrentTime(), String.valueOf(((PlayerViewModel2) player.getPlayerState()).getPosterUri()), String.valueOf(((PlayerViewModel2) player.getPlayerState()).getStreamUri()), String.valueOf(AppUtils.getSubtitleUri(player, Uri.parse(subtitleUrl))), null, null, null, null, null, null, null, null, null, ((PlayerViewModel2) player.getPlayerState()).bufferProgress.get(), ((PlayerViewModel2) player.getPlayerState()).getSubtitleLabel(), ((PlayerViewModel2) player.getPlayerState()).getElapsedText(), ((PlayerViewModel2) player.getPlayerState()).seekStep.get(), ((PlayerViewModel2) player.getPlayerState()).playbackErrorCode.get(), ((PlayerViewModel2) player.getPlayerState()).getRemainingTime(), null, 0.0F, ((PlayerViewModel2) player.getPlayerState()).getTitle(), ((PlayerViewModel2) player.getPlayerState()).getSourceUrl(), ((PlayerViewModel2) player.getPlayerState()).progress.get());
        // Passes the request stored one statement earlier; reading currentMedia before that
        // assignment would reload the old media.
        player.prepareMediaWithoutAutoplay(player.currentMedia);
        ((PlayerViewModel2) player.getPlayerState()).clearSubtitles();
        ((PlayerViewModel2) player.getPlayerState()).setSubtitlesLabel(((SubtitleFileInfo)tracks.get(index)).getLanguageName());

    }
}
