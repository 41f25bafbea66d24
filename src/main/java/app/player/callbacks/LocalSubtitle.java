package app.player.callbacks;

import android.net.Uri;
import android.os.Environment;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import app.media.model.SubtitleSource;
import app.player.PlayerViewModel2;
import playback.PlaybackRequest;

/**
 * The subtitle a download leaves beside the player: a downloaded subs.zip is unpacked to 1.srt (or
 * 1.vtt, 1.ass) in the player's files directory, and the playing media is then prepared again with that file as its
 * subtitle, labelled with its language.
 */
public final class LocalSubtitle {

    private LocalSubtitle() {
    }

    public static File directory(EasyPlexMainPlayer player) {
        return player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }

    /** Removes the subtitle an earlier download left unpacked in dir (FileDownloadTask2 does, as each download starts). */
    public static void clear(File dir) {
        for (String type : new String[] {"srt", "vtt", "ass"}) {
            new File(dir, "1." + type).delete();
        }
    }

    /** Unpacks the first file of the downloaded archive as 1.srt. */
    public static void unzip(EasyPlexMainPlayer player, File archive) throws ZipException {
        ZipFile zip = new ZipFile(archive);
        List<FileHeader> headers = zip.getFileHeaders();
        if (headers == null || headers.isEmpty()) {
            return;
        }
        zip.extractFile(headers.get(0), directory(player).getAbsolutePath(), "1.srt");
    }

    /** Unpacks the archive's entries through the consumer of the subtitle's type ("vtt", "ass"; srt for any other). */
    public static void unzip(File archive, String type, Consumer srt, Consumer vtt, Consumer ass) throws ZipException {
        new ZipFile(archive).getFileHeaders().forEach("vtt".equals(type) ? vtt : "ass".equals(type) ? ass : srt);
    }

    /** Prepares the playing media again (paused) with the unpacked 1.vtt, 1.ass or 1.srt (by the source's type) as its subtitle. */
    public static void load(EasyPlexMainPlayer player, SubtitleSource source) {
        String type = "vtt".equals(source.getType()) || "ass".equals(source.getType()) ? source.getType() : "srt";
        load(player, source.getLanguage(), Uri.fromFile(new File(directory(player), "1." + type)).toString());
    }

    /** Prepares the playing media again (paused) with 1.srt as its subtitle. */
    public static void load(EasyPlexMainPlayer player, String language) {
        load(player, language, Uri.fromFile(new File(directory(player), "1.srt")).toString());
    }

    /** Prepares the playing media again (paused) with the subtitle at subtitleUrl. */
    public static void load(EasyPlexMainPlayer player, String language, String subtitleUrl) {
        // The media the player was opened with has not been switched yet (no current media): it takes the subtitle.
        PlaybackRequest media = player.currentMedia != null ? player.currentMedia : player.mediaModel;
        if (media == null) {
            return;
        }
        media.subtitleLanguage = language;
        media.subtitleUrl = subtitleUrl;
        player.prepareMediaWithoutAutoplay(media);
        PlayerViewModel2 state = (PlayerViewModel2) player.getPlayerState();
        state.clearSubtitles();
        state.setSubtitlesLabel(language);
    }
}
