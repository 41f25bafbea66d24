/*
 * Builds a new playback request that keeps the current stream and view model state but swaps in
 * the locally extracted srt file as its subtitle. It then prepares the request without autoplay,
 * clears the subtitle list and sets the subtitle label. It reads the chosen track by index from
 * the shared list, so tracks must still hold that entry when it runs.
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
 * Loader for an srt subtitle extracted as 1.srt. SubtitleDownloadCallback runs it once the
 * download is unpacked.
 */
public final class SrtLoadRunnable implements Runnable {
    /**
     * Supplies the player whose view model and external files folder are read.
     */
    public final SubtitleController controller;
    /**
     * Raw list of SubtitleFileInfo items, the same list SubtitleSelectListener was given, read at
     * index.
     */
    public final List tracks;
    /**
     * Position in tracks. An out-of-range value throws IndexOutOfBoundsException in run, not in
     * the constructor.
     */
    public final int index;

    public SrtLoadRunnable(SubtitleController controller,ArrayList tracks, int index) {
        this.controller = controller;
        this.tracks = tracks;
        this.index = index;
    }

    @Override
    public void run() {
        SubtitleController controller = this.controller;
        int index = this.index;

        EasyPlexMainPlayer player = controller.player;
        // Must name the same folder and file that SubtitleDownloadCallback extracts srt tracks to,
        // or the player is handed a missing file.
        String subtitleUrl =
                "file://" + player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/1.srt";

        // Uses the track's language name and the local file as its subtitle. The nulls and 0.0F leave those
        // request fields empty, unlike MultiTaskRunnable, which fills them from state.
        player.currentMedia = PlaybackRequest.create(((PlayerViewModel2) player.getPlayerState()).getSubtitleText(), ((SubtitleFileInfo)tracks.get(index)).getLanguageName(), ((PlayerViewModel2) player.getPlayerState()).getSelectSubsLabel(), ((PlayerViewModel2) player.getPlayerState()).getThumbnailUrl(), ((PlayerViewModel2) player.getPlayerState()).getCurrentTime(), String.valueOf(((PlayerViewModel2) player.getPlayerState()).getPosterUri()), String.valueOf(((PlayerViewModel2) player.getPlayerState()).getStreamUri()), String.valueOf(AppUtils.getSubtitleUri(player, Uri.parse(subtitleUrl))), null, null, null, null, null, null, null, null, null, ((PlayerViewModel2) player.getPlayerState()).bufferProgress.get(), ((PlayerViewModel2) player.getPlayerState()).getSubtitleLabel(), ((PlayerViewModel2) player.getPlayerState()).getElapsedText(), ((PlayerViewModel2) player.getPlayerState()).seekStep.get(), ((PlayerViewModel2) player.getPlayerState()).playbackErrorCode.get(), ((PlayerViewModel2) player.getPlayerState()).getRemainingTime(), null, 0.0F, ((PlayerViewModel2) player.getPlayerState()).getTitle(), ((PlayerViewModel2) player.getPlayerState()).getSourceUrl(), ((PlayerViewModel2) player.getPlayerState()).progress.get());
        // Clearing comes after preparing, and the label is set last from the same language name
        // placed in the request.
        player.prepareMediaWithoutAutoplay(player.currentMedia);
        ((PlayerViewModel2) player.getPlayerState()).clearSubtitles();
        ((PlayerViewModel2) player.getPlayerState()).setSubtitlesLabel(((SubtitleFileInfo)tracks.get(index)).getLanguageName());

    }
}
