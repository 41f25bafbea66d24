/*
 * Handles one episode lookup by choosing a subtitle and rebuilding the player's media request with
 * it. onNext takes the first subtitle the language filter accepts, or the first in the list when
 * none matches. It copies every other request field from the player's PlayerViewModel2 state. A
 * direct subtitle is attached at once through prepareMediaWithoutAutoplay, while a zipped one is
 * downloaded and unpacked first, with a toast shown when the download starts. Errors, completion
 * and the subscription handle are ignored.
 */
package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.nx_2;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import app.ads2.FileDownloadTask2;
import io.reactivex.rxjava3.disposables.Disposable;
import episodes.EpisodeModel;
import app.media.model.SubtitleSource;
import playback.PlaybackRequest;
import app.player.PlayerViewModel2;
import io.reactivex.rxjava3.core.Observer;

/**
 * An RxJava Observer whose only work is in onNext. No Disposable is kept, so the subscription
 * cannot be cancelled from this object.
 */
public final class MediaSourceCallback implements Observer {
    public final EasyPlexMainPlayer player;
    /**
     * The language handed to TrackNameFilter to pick the preferred subtitle.
     */
    public final String subtitleLanguage;

    public MediaSourceCallback(EasyPlexMainPlayer easyPlexMainPlayer, String str) {
        this.player = easyPlexMainPlayer;
        this.subtitleLanguage = str;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped, so a failed lookup leaves the current media and subtitles unchanged.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    /**
     * Requires API 24 because it uses the stream and Optional APIs.
     */
    @Override
    @RequiresApi(api = 24)
    public final void onNext(@NotNull Object obj) {
        // The value must be an EpisodeModel, or the cast throws ClassCastException.
        EpisodeModel episodeModel = (EpisodeModel) obj;
        List<SubtitleSource> subtitles = episodeModel.getSubtitles();
        // A null or empty list ends processing with no change. This also guarantees the get(0)
        // calls in the fallback path below have an element.
        if (subtitles == null || subtitles.isEmpty()) {
            return;
        }
        // findFirst keeps list order, so if two entries match the earlier one wins; when none
        // match, orElse gives null.
        Optional<SubtitleSource> firstMatch = subtitles.stream().filter(new TrackNameFilter(this.subtitleLanguage)).findFirst();
        final SubtitleSource subtitleSource = firstMatch.orElse(null);
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        if (subtitleSource != null) {
            // Any zip value other than 1 is treated as a direct subtitle link.
            if (subtitleSource.getZip() != 1) {
                String subtitleText = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSubtitleText();
                String episodeLabel = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeLabel();
                String selectSubsLabel = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSelectSubsLabel();
                String thumbnailUrl = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getThumbnailUrl();
                String posterUri = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getPosterUri());
                // The request copies the controller state as it is, except for three fields. The
                // position is turned into a string, the subtitle URI comes from this link through
                // AppUtils.getSubtitleUri, and getYear must hold a decimal integer or
                // Integer.parseInt throws NumberFormatException.
                PlaybackRequest request = PlaybackRequest.create(subtitleText, episodeLabel, thumbnailUrl, selectSubsLabel,
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getStreamUri(),
                        String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getCurrentTime()), posterUri,
                        String.valueOf(AppUtils.getSubtitleUri(easyPlexMainPlayer, Uri.parse(subtitleSource.getLink()))),
                        Integer.parseInt(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getYear()),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getMediaType(),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getMediaGenre(),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSeasonId(),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeId(),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeName(),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).episodeNumber.value,
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getMediaGenre(),
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeCount(),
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
                        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).streamType.value);
                // The same request object is stored as currentMedia and then prepared.
                easyPlexMainPlayer.currentMedia = request;
                // The media is prepared without starting playback. The old subtitle list is then
                // cleared and the label is set to the chosen language.
                easyPlexMainPlayer.prepareMediaWithoutAutoplay(request);
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).clearSubtitles();
                // playerActivity may be null, so the overlay is hidden only when it exists.
                EasyPlexMainPlayer overlayPlayer = easyPlexMainPlayer.playerActivity;
                if (overlayPlayer != null) {
                    overlayPlayer.hideOverlay();
                }
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).setSubtitlesLabel(subtitleSource.getLanguage());
                return;
            }
            // A zipped subtitle is downloaded to subs.zip under the app's external files
            // directory, with the data directory path used as the subfolder. When the file
            // arrives, LocalSubtitle.unzip receives the subtitle type and the SRT, VTT and ASS
            // consumers.
            new FileDownloadTask2(easyPlexMainPlayer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                    file -> {
                        LocalSubtitle.unzip(file, subtitleSource.getType(), new SrtUnzipConsumer(this, file), new VttUnzipConsumer(this, file), new AssUnzipConsumer(this, file));
                        // The unpacked subtitle is loaded as soon as it is there.
                        new nx_2(5, this, subtitleSource).run();
                    }).execute(new String[]{subtitleSource.getLink()});
            // The toast is shown straight after the download starts, not when it finishes.
            Toast.makeText(easyPlexMainPlayer, "The " + subtitleSource.getLanguage() + easyPlexMainPlayer.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
            EasyPlexMainPlayer overlayPlayer = easyPlexMainPlayer.playerActivity;
            if (overlayPlayer != null) {
                overlayPlayer.hideOverlay();
            }
            // Returning here keeps the zip path from falling through to the first-subtitle
            // fallback below.
            return;
        }
        // This is the fallback when no subtitle matched. The first list entry goes through the
        // same request-building steps as the direct-link path, and its zip value is not checked.
        String subtitleText = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSubtitleText();
        String episodeLabel = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeLabel();
        String selectSubsLabel = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSelectSubsLabel();
        String thumbnailUrl = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getThumbnailUrl();
        String posterUri = String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getPosterUri());
        PlaybackRequest request = PlaybackRequest.create(subtitleText, episodeLabel, thumbnailUrl, selectSubsLabel,
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getStreamUri(),
                String.valueOf(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getCurrentTime()), posterUri,
                String.valueOf(AppUtils.getSubtitleUri(easyPlexMainPlayer, Uri.parse(subtitles.get(0).getLink()))),
                Integer.parseInt(((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getYear()),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getMediaType(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getMediaGenre(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getSeasonId(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeId(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeName(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).episodeNumber.value,
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getMediaGenre(),
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).getEpisodeCount(),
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
                ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).streamType.value);
        easyPlexMainPlayer.currentMedia = request;
        easyPlexMainPlayer.prepareMediaWithoutAutoplay(request);
        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).clearSubtitles();
        EasyPlexMainPlayer overlayPlayer = easyPlexMainPlayer.playerActivity;
        if (overlayPlayer != null) {
            overlayPlayer.hideOverlay();
        }
        ((PlayerViewModel2) easyPlexMainPlayer.getPlayerController()).setSubtitlesLabel(subtitles.get(0).getLanguage());
    }

    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }
}
