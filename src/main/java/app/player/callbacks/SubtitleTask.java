/*
 * Switches the player to a subtitle file at a fixed path, labelled with the language of the chosen
 * list entry. It builds a new PlaybackRequest from the player's current state, stores it as
 * currentMedia and prepares it without autoplay. It then clears the subtitle list and sets the
 * label.
 */
package app.player.callbacks;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.media.model.SubtitleFileInfo;
import playback.PlaybackRequest;
import app.player.PlayerViewModel2;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleTask implements Runnable {
    public final SubtitleChooserCallback callback;
    public final List subtitles;
    /**
     * An index into subtitles, whose entries must be SubtitleFileInfo. An out-of-range value makes
     * run throw IndexOutOfBoundsException.
     */
    public final int position;

    public SubtitleTask(SubtitleChooserCallback callback, ArrayList subtitles, int position) {
        this.callback = callback;
        this.subtitles = subtitles;
        this.position = position;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.callback.player;
        // The path is always files/data/1.srt under the app's folder in shared external storage,
        // whichever entry was chosen; only the label changes with position.
        String subtitlePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
        String languageName = ((SubtitleFileInfo) subtitles.get(position)).getLanguageName();
        String subtitleText = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSubtitleText();
        String selectSubsLabel = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSelectSubsLabel();
        String thumbnailUrl = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getThumbnailUrl();
        String posterUri = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getPosterUri());
        // The language name goes where the other callers pass the episode label, and the nine
        // fields from year to episode count are null. The assignment inside the call stores the
        // request as currentMedia before prepare runs.
        easyPlexMainPlayer.prepareMediaWithoutAutoplay(easyPlexMainPlayer.currentMedia = PlaybackRequest.create(subtitleText, languageName, thumbnailUrl, selectSubsLabel,
                String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getStreamUri()),
                String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getCurrentTime()), posterUri, subtitlePath,
                null, null, null, null, null, null, null, null, null,
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).mediaIndex.value,
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getBackdrop(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getImdbId(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).drmEnabled.value,
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).hlsType.value,
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getDrmUuid(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getDrmLicense(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getPremium(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getUserAgent(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getHeaders(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).streamType.value));
        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).clearSubtitles();
        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).setSubtitlesLabel(languageName);
    }
}
