/*
 * Consumer that takes a zip entry header and extracts that entry from the captured file into the
 * player's external files folder. The output is always named 1.vtt, whatever the entry's own name.
 * SubtitleFetchListener builds it as one of the consumers passed to the unzip step.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;

public final class ZipExtractConsumer implements Consumer {
    public final SubtitleFetchListener presenter;
    public final File file;

    public ZipExtractConsumer(SubtitleFetchListener presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void accept(Object o) {
        SubtitleFetchListener presenter = this.presenter;
        File file = this.file;
        // The item must be a FileHeader; any other type throws ClassCastException before
        // extraction starts.
        AbstractFileHeader entry = (FileHeader) o;
        // A ZipException is only printed. The completion log below runs only when extraction
        // succeeded.
        try {
            (new ZipFile(  file)).extractFile(
                    entry.getFileName(),
                    String.valueOf(
                            presenter.player.getExternalFilesDir(Environment.getDataDirectory()
                                    .getAbsolutePath())
                    ),
                    "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }

        Log.i("TAG", "file unzip completed");
    }
}
