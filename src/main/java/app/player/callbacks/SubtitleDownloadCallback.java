/*
 * Download completion handler for the subtitle dialog. It looks up an entry in an archive opened
 * as subs.zip and removes it if found. Otherwise it extracts the chosen track from the downloaded
 * file into the player's external files folder, as 1.srt, 1.vtt or 1.ssa by format. The loader, if
 * set, then runs on the same thread in either branch. A ZipException propagates to the caller
 * instead.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads2.FileDownloadTask2;
import app.media.model.SubtitleFileInfo;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.ZipFile;

/**
 * Runs after the subtitle zip has downloaded. It extracts the chosen track under a fixed name
 * chosen by format, then runs the format's loader (SubtitleSelectListener sets it).
 */
public final class SubtitleDownloadCallback implements FileDownloadTask2.DownloadCallback {
    public final SubtitleController controller;
    public final List tracks;
    public final int index;
    /**
     * Stays null for formats other than srt, vtt and ssa, so nothing is loaded for them.
     */
    public Runnable loader;

    public SubtitleDownloadCallback(SubtitleController controller, ArrayList tracks, int index) {
        this.controller = controller;
        this.tracks = tracks;
        this.index = index;
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        SubtitleController controller = this.controller;
        Log.i("EasyPlexMainPlayer", "file download completed");
        // Opened by the relative name subs.zip, not through the downloaded file passed in.
        ZipFile zipArchive = new ZipFile("subs.zip");
        StringBuilder sb = new StringBuilder();
        String path = sb.append(controller.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())).append("/subs.zip").toString();
        // getFileHeader returns null when no entry has this full path as its name, which sends
        // control to the extraction branch.
        FileHeader archive = zipArchive.getFileHeader(path);
        if (archive != null) {
            zipArchive.removeFile(archive);
        } else {
            List tracks = this.tracks;
            int index = this.index;
            // The literal is the receiver, so a null format is safe and simply matches nothing.
            // Matching is case sensitive, and an unknown format extracts nothing but still reaches
            // the loader check.
            if ("srt".equals(((SubtitleFileInfo)tracks.get(index)).getSubFormat())) {
                (new ZipFile(file)).extractFile(((SubtitleFileInfo)tracks.get(index)).getFileName(),
                        String.valueOf(controller.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                        "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            } else if ("vtt".equals(((SubtitleFileInfo)tracks.get(index)).getSubFormat())) {
                (new ZipFile(file)).extractFile(((SubtitleFileInfo)tracks.get(index)).getFileName(),
                        String.valueOf(controller.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                        "1.vtt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            } else if ("ssa".equals(((SubtitleFileInfo)tracks.get(index)).getSubFormat())) {

                (new ZipFile(file)).extractFile(((SubtitleFileInfo)tracks.get(index)).getFileName(),
                        String.valueOf(controller.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                        "1.ssa");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            }
        }
        // A ZipException from any extraction above leaves the method before this point, so the
        // loader does not run on failure.
        if (loader != null) {
            loader.run();
        }
    }
}
