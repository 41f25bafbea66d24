/*
 * Extracts one entry of a zip archive, given as a zip4j FileHeader, into the player's external
 * files folder for the data directory path. It saves the entry under the fixed name 1.ass whatever
 * its name inside the archive.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class AssUnzipConsumer implements Consumer {
    public final MediaSourceCallback extractor;
    public final File zipFile;

    public AssUnzipConsumer(MediaSourceCallback mediaSourceCallback, File file) {
        this.extractor = mediaSourceCallback;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        MediaSourceCallback extractor = this.extractor;
        File zipFile = this.zipFile;
        // The raw Consumer receives Object, so anything but a FileHeader throws
        // ClassCastException.
        net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
        // A new ZipFile over the stored archive is opened on each call. The destination is
        // getExternalFilesDir applied to the data directory's absolute path.
        try {
            (new net.lingala.zip4j.ZipFile(zipFile)).extractFile(header.getFileName(),
                            String.valueOf(extractor.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.ass");
        } catch (ZipException e) {
            // A ZipException is printed and the completion log below is skipped.
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}
