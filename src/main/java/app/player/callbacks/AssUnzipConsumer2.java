/*
 * Extracts one entry of a downloaded zip into the app's external files folder under the fixed name
 * 1.ass. The zip file comes from the constructor, and the entry's header arrives as the Consumer
 * argument, so the class can be applied to each header of a list. Every call targets the same
 * output name.
 */
package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class AssUnzipConsumer2 implements Consumer {
    public final SubtitleDownloadObserver owner;

    public final File file;

    @Override
    public final void accept(Object target) {
        ZipFile zipExtractor;

        SubtitleDownloadObserver subtitleDownloadObserver = owner;
        File file = this.file;
        // The argument must be a zip4j FileHeader; any other type throws ClassCastException.
        FileHeader subtitleArchive = (FileHeader) target;

        // Zip errors are printed and the method returns, so the completion log below runs only
        // after a successful extraction.
        try {
            zipExtractor = new ZipFile(file);
            Context context = subtitleDownloadObserver.player;
            // The data-directory path is used as the type argument of getExternalFilesDir, so
            // output lands in a subfolder of that name under the app's external files folder.
            String absolutePath = Environment.getDataDirectory().getAbsolutePath();
            zipExtractor.extractFile(
                    subtitleArchive.getFileName(), String.valueOf(context.getExternalFilesDir(absolutePath)), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }

        Log.i("TAG", "file unzip completed");
    }

    public AssUnzipConsumer2(SubtitleDownloadObserver owner, File file) {
        super();
        this.owner = owner;
        this.file = file;
    }
}
