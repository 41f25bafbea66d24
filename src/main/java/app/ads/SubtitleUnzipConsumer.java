/*
 * Extracts one entry of a downloaded zip as a .vtt subtitle file for a subtitle row. The archive
 * path is fixed in the constructor, and each FileHeader passed to accept names the entry.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final File file;

    public SubtitleUnzipConsumer(SubtitleAdapter.SubtitleViewHolder subtitleViewHolder, File tmpDir) {
        this.holder = subtitleViewHolder;
        this.file = tmpDir;
    }

    /**
     * Extracts the entry from the downloaded zip into the app's external data dir as "1.vtt".
     */
    @Override
    public final void accept(Object value) {
        net.lingala.zip4j.model.AbstractFileHeader response = (net.lingala.zip4j.model.FileHeader) value;
        try {
            net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(this.file);
            // The target is getExternalFilesDir with the data directory's absolute path as its
            // type argument; String.valueOf turns a null result into the text "null".
            zipFile.extractFile(response.getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
            Log.i("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
