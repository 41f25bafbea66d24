package app.player.callbacks;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

import app.ads2.FileDownloadTask2;

/** A picked subtitle's subs.zip has downloaded: its file is unpacked as 1.srt for the player, then the loader runs. */
public final class SubtitleZipCallback implements FileDownloadTask2.DownloadCallback {
    public final EasyPlexMainPlayer player;
    public Runnable loader;

    public SubtitleZipCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        LocalSubtitle.unzip(player, file);
        if (loader != null) {
            loader.run();
        }
    }
}
