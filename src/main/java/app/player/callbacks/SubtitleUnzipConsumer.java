/*
 * Unpacks one entry of a subtitle zip into the app's external files data folder; kind selects both
 * the output name and the owner type. Kind 0 writes 1.vtt using a SubtitleDownloadObserver's
 * player as context, and any other kind writes 1.srt using a subtitle view holder's adapter
 * context. The zip and owner are fixed at construction, and each accept call supplies the entry
 * header.
 */
package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import app.ads.SubtitleAdapter2;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer implements Consumer {
    public final int kind;

    public final Object owner;

    public final File file;

    @Override
    public final void accept(Object target) {
        FileHeader subtitleArchive;
        // kind and owner must agree; a mismatch throws ClassCastException when the owner is cast.
        switch (kind )  {
            case 0:
                subtitleArchive = (FileHeader) target;
                    unzipVtt(
                            this, subtitleArchive);
                break;
            default:
                subtitleArchive = (FileHeader) target;
                    unzipSrt(
                            this, subtitleArchive);
                break;
        }
    }

    private static void unzipSrt(
            SubtitleUnzipConsumer self, FileHeader subtitleArchive) {
        ZipFile zipExtractor;

        SubtitleAdapter2.SubtitleViewHolder viewHolder = (SubtitleAdapter2.SubtitleViewHolder)
                self.owner;
        File file = self.file;

        try {
            zipExtractor = new ZipFile(file);
            SubtitleAdapter2 subtitleAdapter = viewHolder.adapter;
            // The context comes from the adapter that the view holder belongs to.
            Context context = subtitleAdapter.context;
            String absolutePath = Environment.getDataDirectory().getAbsolutePath();
            zipExtractor.extractFile(subtitleArchive.getFileName(), String.valueOf(context.getExternalFilesDir(absolutePath)), "1.srt");
        } catch (ZipException exception) {
            exception.printStackTrace();
        }

        // This line also runs after a caught ZipException, so the log message does not prove the
        // file was written.
        Log.i("TAG", "file unzip completed");


    }

    private static void unzipVtt(
    SubtitleUnzipConsumer self, FileHeader subtitleArchive) {
        SubtitleDownloadObserver observer = (SubtitleDownloadObserver) self.owner;
        File file = self.file;

        try {
            ZipFile zipArchive = new ZipFile(file);
            // The player of the owning observer provides the context for the output folder.
            Context context = observer.player;
            String absolutePath = Environment.getDataDirectory().getAbsolutePath();
            zipArchive.extractFile(
                    subtitleArchive.getFileName(),
                    String.valueOf(context.getExternalFilesDir(absolutePath)),
                    "1.vtt");
        } catch (ZipException zipError) {
            zipError.printStackTrace();
        }
        // As in unzipSrt, the message is logged even when extraction failed.
        Log.i("TAG", "file unzip completed");
    }

    /**
     * kind 0 selects the vtt path, and every other value, negative ones included, selects the srt
     * path.
     */
    public SubtitleUnzipConsumer(Object owner, File file, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.file = file;
    }

}
