/*
 * Rebuilds the player's current PlaybackRequest so it carries a freshly extracted subtitle file.
 * It takes the chosen entry's language name from the list at the stored index and copies the
 * remaining fields from the player's PlayerViewModel2 state. It then prepares the media without
 * starting playback. Finally it resets the view model's subtitles and sets its label to that
 * language.
 */
package app.player.callbacks;

import android.net.Uri;

import app.ads2.AppUtils;
import app.media.model.SubtitleFileInfo;
import app.player.PlayerViewModel2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleLoader implements Runnable {
    public final SubtitleController parent;
    public final List subtitles;
    /**
     * Must be a valid position in subtitles, because run() reads that element.
     */
    public final int index;

    public SubtitleLoader(SubtitleController player, ArrayList list, int i) {
        this.parent = player;
        this.subtitles = list;
        this.index = i;
    }

    @Override
    public final void run() {
        // The field parent is a SubtitleController; this local shadows it with that controller's
        // player.
        EasyPlexMainPlayer parent = this.parent.player;
        // Fixed path under the app's external files "data" folder, where SubtitleDownloadCallback
        // unpacks 1.ssa; the request takes it as its subtitle.
        String str = (Uri.parse(
                "file:///storage/emulated/0/Android/data/" + parent.getPackageName() + "/files/data/1.ssa")).toString();
        // The language name becomes the request's subtitle language argument and, at the end, the
        // view model's subtitles label.
        String subLang = ((SubtitleFileInfo) this.subtitles.get(this.index)).getLanguageName();
        String title = ((PlayerViewModel2) parent.getPlayerState()).getSubtitleText();
        String posterUrl = ((PlayerViewModel2) parent.getPlayerState()).getThumbnailUrl();
        String subLabel = ((PlayerViewModel2) parent.getPlayerState()).getSelectSubsLabel();
        String streamUrl = String.valueOf(((PlayerViewModel2) parent.getPlayerState()).getStreamUri());

        // Arguments are positional: null fills the string slots not taken from state and 0f the
        // float slot. The subtitle argument is the URI that AppUtils.getSubtitleUri derives from
        // the fixed path.
        parent.currentMedia = PlaybackRequest.create(title, subLang, subLabel, posterUrl,
                ((PlayerViewModel2) parent.getPlayerState()).getCurrentTime(), String.valueOf(((PlayerViewModel2) parent.getPlayerState()).getPosterUri()), streamUrl,
                String.valueOf(AppUtils.getSubtitleUri(parent, Uri.parse(str))), (String) null,
                (String) null, (String) null, (String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null,
                ((PlayerViewModel2) parent.getPlayerState()).bufferProgress.getValue(),
                ((PlayerViewModel2) parent.getPlayerState()).getSubtitleLabel(),
                ((PlayerViewModel2) parent.getPlayerState()).getElapsedText(),
                ((PlayerViewModel2) parent.getPlayerState()).seekStep.getValue(),
                ((PlayerViewModel2) parent.getPlayerState()).playbackErrorCode.getValue(),
                ((PlayerViewModel2) parent.getPlayerState()).getRemainingTime(),
                (String) null, 0f, ((PlayerViewModel2) parent.getPlayerState()).getTitle(),
                ((PlayerViewModel2) parent.getPlayerState()).getSourceUrl(),
                ((PlayerViewModel2) parent.getPlayerState()).progress.getValue());

        // currentMedia is assigned before preparing, so the player field and the prepared media
        // are the same request.
        parent.prepareMediaWithoutAutoplay(parent.currentMedia);
        ((PlayerViewModel2) parent.getPlayerState()).clearSubtitles();
        ((PlayerViewModel2) parent.getPlayerState()).setSubtitlesLabel(subLang);
    }
}
