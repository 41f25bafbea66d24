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
        // The value must be an rw.e_2, or the cast throws. Its j field is passed as the first
        // argument of the extract call.
        rw.b_2 response = (rw.e_2) value;
        try {
            kw.a_2 zipFile = new kw.a_2(this.file);
            zipFile.a(response.j, String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
        }

        Log.i("TAG", "file unzip completed");
    }
}
