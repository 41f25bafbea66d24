package app.ui.listeners;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.List;

import app.ads2.FileDownloadTask2;
import app.player.callbacks.LocalSubtitle;
import app.player.callbacks.SubtitleDownloadObserver;

/**
 * The zipped first subtitle of the media's list (no language matched): the downloaded subs.zip is
 * unpacked for the player.
 */
public final class SubtitleDownloadCallback implements FileDownloadTask2.DownloadCallback {
    public final SubtitleDownloadObserver owner;
    public final List subtitles;

    public SubtitleDownloadCallback(SubtitleDownloadObserver owner, List subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        LocalSubtitle.unzip(owner.player, file);
    }
}
