/*
 * Extracts a single entry of a downloaded zip archive into the player's external files directory,
 * always under the file name 1.ass. Each accept call receives a zip4j FileHeader, opens the
 * archive held in zipFile afresh and extracts that entry; the player is reached through the owning
 * SubtitleDownloadObserver.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.ZipFile;

public final class AssUnzipConsumer3 implements Consumer {
    public final SubtitleDownloadObserver owner;
    public final File zipFile;

    public AssUnzipConsumer3(SubtitleDownloadObserver owner, File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object value) {
        SubtitleDownloadObserver observer = this.owner;
        File file = this.zipFile;
        // The value must be a FileHeader, or the cast throws ClassCastException before anything is
        // extracted.
        AbstractFileHeader entry = (FileHeader) value;
        try {
            // The target folder is the app-specific external directory named by the data
            // directory's absolute path, so every extracted entry is written to the same 1.ass
            // path there.
            new ZipFile(file)
                    .extractFile(entry.getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");
        } catch (ZipException e) {
            // An extraction failure is printed and the completion log below is skipped.
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
