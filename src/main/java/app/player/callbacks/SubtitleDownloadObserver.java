/*
 * Picks a subtitle for the current media and either downloads it as an archive or attaches it to
 * the stream directly. From a received Media, the first SubtitleSource whose language equals the
 * stored string is chosen, and the list's first entry is used when none matches. A zipped source
 * (zip == 1) is downloaded to subs.zip in the player's external files directory, handed to the
 * unpacking code in the download callback and announced by a toast. An unzipped source rebuilds
 * the PlaybackRequest from PlayerViewModel2 state with the subtitle's language and MIME type and
 * prepares it without autoplay; every branch hides the activity's overlay when present.
 */
package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.os_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.listeners.CommentsAdapterListener;
import playback.PlaybackRequest;
import io.reactivex.rxjava3.core.Observer;
import app.media.model.SubtitleSource;
import ui.PlayerState;
import app.ads2.AppUtils;
import app.ads2.FileDownloadTask2;
import app.player.PlayerViewModel2;

public final class SubtitleDownloadObserver implements Observer {
    public final EasyPlexMainPlayer player;
    /**
     * SubtitleTrackFilter compares this value with each source's language to choose the track.
     */
    public final String subtitleUrl;

    public SubtitleDownloadObserver(EasyPlexMainPlayer player, String subtitleUrl) {
        this.player = player;
        this.subtitleUrl = subtitleUrl;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object value) {
        Media media = (Media) value;
        // Media without subtitles produces no toast, no overlay change and no playback call.
        if (media.getSubtitles() != null && !media.getSubtitles().isEmpty()) {
            List list = media.getSubtitles();
            if (list != null && !list.isEmpty()) {
                // findFirst keeps list order, so among sources with the same language the earliest
                // wins; orElse(null) marks the no-match case.
                SubtitleSource source = (SubtitleSource) list.stream()
                        .filter(new SubtitleTrackFilter(this.subtitleUrl)).findFirst().orElse(null);
                EasyPlexMainPlayer player = this.player;
                if (source != null) {
                    // Zipped subtitles are downloaded and extracted before being loaded
                    if (source.getZip() == 1) {
                        // The download target is the fixed path subs.zip in the external files
                        // folder; the callback receives the downloaded file, and the source's link
                        // is the only argument passed to execute.
                        new FileDownloadTask2(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                file -> {
                                    // The source type is passed alongside three consumers built on
                                    // this observer and the downloaded file; the VTT consumer
                                    // writes 1.vtt into the same folder.
                                    LocalSubtitle.unzip(file, source.getType(), new SrtUnzipConsumer2(this, file), new VttUnzipConsumer2(this, file), new AssUnzipConsumer2(this, file));
                                    // The follow-up runs once the subtitle is unpacked.
                                    new os_2(6, this, source).run();
                                }).execute(new String[]{source.getLink()});
                        // The toast text is "The " followed directly by the language and the
                        // ready_5sec string, with no space added between them.
                        Toast.makeText(player, "The " + source.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        EasyPlexMainPlayer playerActivity = player.playerActivity;
                        // playerActivity may be null, so the overlay is hidden only when it is
                        // set.
                        if (playerActivity != null) {
                            playerActivity.hideOverlay();
                        }
                    } else {
                        // Unzipped match: every request value except the subtitle language and
                        // MIME type is copied from the current PlayerViewModel2 state.
                        String subtitleText = ((PlayerViewModel2) player.getPlayerState()).getSubtitleText();
                        String thumbnail = ((PlayerViewModel2) player.getPlayerState()).getThumbnailUrl();
                        String selectSubsLabel = ((PlayerViewModel2) player.getPlayerState()).getSelectSubsLabel();
                        String streamUri = String.valueOf(((PlayerViewModel2) player.getPlayerState()).getStreamUri());
                        String currentTime = ((PlayerViewModel2) player.getPlayerState()).getCurrentTime();
                        String posterUri = String.valueOf(((PlayerViewModel2) player.getPlayerState()).getPosterUri());
                        // The rebuilt request is stored in currentMedia before
                        // prepareMediaWithoutAutoplay receives it; afterwards the old subtitles
                        // are cleared and the label is set to the chosen language.
                        player.prepareMediaWithoutAutoplay(player.currentMedia = PlaybackRequest.create(subtitleText, source.getLanguage(), selectSubsLabel, thumbnail, currentTime, posterUri, streamUri,
                                String.valueOf(AppUtils.getMimeType(player, Uri.parse(source.getLink()))), null, null, null, null, null, null,
                                null, null, ((PlayerViewModel2) player.getPlayerState()).getSelectedTrackIndex(), ((PlayerViewModel2) player.getPlayerState()).bufferProgress.value,
                                ((PlayerViewModel2) player.getPlayerState()).getSubtitleLabel(), ((PlayerViewModel2) player.getPlayerState()).getElapsedText(),
                                ((PlayerViewModel2) player.getPlayerState()).seekStep.value, ((PlayerViewModel2) player.getPlayerState()).playbackErrorCode.value,
                                ((PlayerViewModel2) player.getPlayerState()).getRemainingTime(), null, ((PlayerViewModel2) player.getPlayerState()).volumeLevel.value,
                                ((PlayerViewModel2) player.getPlayerState()).getTitle(), ((PlayerViewModel2) player.getPlayerState()).getSourceUrl(),
                                ((PlayerViewModel2) player.getPlayerState()).progress.value));
                        ((PlayerViewModel2) player.getPlayerState()).clearSubtitles();
                        EasyPlexMainPlayer playerActivity = player.playerActivity;
                        if (playerActivity != null) {
                            playerActivity.hideOverlay();
                        }
                        PlayerState playerState = player.getPlayerState();
                        String language = source.getLanguage();
                        ((PlayerViewModel2) playerState).setSubtitlesLabel(language);
                    }
                // No matching subtitle: fall back to the first one
                } else if (((SubtitleSource) list.get(0)).getZip() == 1) {
                    // Fallback zipped path: list.get(0) cannot fail here because the list was
                    // checked non-empty above, and the same subs.zip target is reused.
                    new FileDownloadTask2(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                            file -> {
                                // In this branch the downloaded file goes to a
                                // CommentsAdapterListener built with this observer and the whole
                                // list, not to the per-format consumers.
                                new CommentsAdapterListener(this, list).onDownloadComplete(file);
                                // As in the matched branch, the follow-up runs once the subtitle is unpacked.
                                new com.applovin.impl.mediation.g0_2(2, this, list).run();
                            }).execute(new String[]{((SubtitleSource) list.get(0)).getLink()});
                    // The toast names the first source's language, since it is the one being
                    // downloaded.
                    Toast.makeText(player, "The " + ((SubtitleSource) list.get(0)).getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer playerActivity = player.playerActivity;
                    if (playerActivity != null) {
                        playerActivity.hideOverlay();
                    }
                } else {
                    // Fallback unzipped path: same rebuild as the matched branch, but the language
                    // and link come from the list's first source.
                    String subtitleText = ((PlayerViewModel2) player.getPlayerState()).getSubtitleText();
                    String thumbnail = ((PlayerViewModel2) player.getPlayerState()).getThumbnailUrl();
                    String selectSubsLabel = ((PlayerViewModel2) player.getPlayerState()).getSelectSubsLabel();
                    String streamUri = String.valueOf(((PlayerViewModel2) player.getPlayerState()).getStreamUri());
                    String currentTime = ((PlayerViewModel2) player.getPlayerState()).getCurrentTime();
                    String posterUri = String.valueOf(((PlayerViewModel2) player.getPlayerState()).getPosterUri());
                    String language = ((SubtitleSource) list.get(0)).getLanguage();
                    // The MIME type is derived from the first source's link parsed as a Uri and
                    // converted to text.
                    String qualityValue = String.valueOf(AppUtils.getMimeType(player, Uri.parse(((SubtitleSource) list.get(0)).getLink())));
                    Integer selectedTrackIndex = ((PlayerViewModel2) player.getPlayerState()).getSelectedTrackIndex();
                    int bufferProgress = ((PlayerViewModel2) player.getPlayerState()).bufferProgress.value;
                    // As above, currentMedia is set to the new request before it is prepared
                    // without autoplay.
                    player.prepareMediaWithoutAutoplay(player.currentMedia = PlaybackRequest.create(subtitleText, language, selectSubsLabel, thumbnail, currentTime, posterUri, streamUri,
                            qualityValue, null, null, null, null, null, null, null, null,
                            selectedTrackIndex, bufferProgress, ((PlayerViewModel2) player.getPlayerState()).getSubtitleLabel(),
                            ((PlayerViewModel2) player.getPlayerState()).getElapsedText(), ((PlayerViewModel2) player.getPlayerState()).seekStep.value,
                            ((PlayerViewModel2) player.getPlayerState()).playbackErrorCode.value, ((PlayerViewModel2) player.getPlayerState()).getRemainingTime(), null,
                            ((PlayerViewModel2) player.getPlayerState()).volumeLevel.value, ((PlayerViewModel2) player.getPlayerState()).getTitle(),
                            ((PlayerViewModel2) player.getPlayerState()).getSourceUrl(), ((PlayerViewModel2) player.getPlayerState()).progress.value));
                    ((PlayerViewModel2) player.getPlayerState()).clearSubtitles();
                    EasyPlexMainPlayer playerActivity = player.playerActivity;
                    if (playerActivity != null) {
                        playerActivity.hideOverlay();
                    }
                    PlayerState playerState = player.getPlayerState();
                    // The label is set to the first source's language, matching the subtitle just
                    // attached.
                    String subtitleLanguage = ((SubtitleSource) list.get(0)).getLanguage();
                    ((PlayerViewModel2) playerState).setSubtitlesLabel(subtitleLanguage);
                }
            }
        }
    }

    @Override
    public final void onComplete() {}

    /**
     * Stream errors are ignored: no toast or log is produced and the player is left as it was.
     */
    @Override
    public final void onError(@NotNull Throwable error) {}
}
