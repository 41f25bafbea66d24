/*
 * Serves two roles, and the caller chooses which. As a download callback it unpacks the subtitle
 * zip for a SubtitleAutoDownloader; as an Rx Action it saves a Series through a series details
 * listener's presenter. owner and data are untyped and each entry point casts them, so they must
 * fit the role used: a SubtitleAutoDownloader with a SubtitleFileInfo list, or a
 * SeriesDetailsListener with a Series.
 */
package app.player.callbacks;

import android.os.Environment;

import app.ads2.FileDownloadTask2;
import net.lingala.zip4j.ZipFile;
import app.media.model.SubtitleFileInfo;
import app.series.SeriesDetailsPresenter;
import net.lingala.zip4j.model.FileHeader;
import io.reactivex.rxjava3.functions.Action;

import com.google.android.exoplayer2.util.Log;
import com.obdaza.data.local.entity.Series;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleDownloadCallback2 implements FileDownloadTask2.DownloadCallback, Action {

    @Override
    public void run() {
        SeriesDetailsPresenter.SeriesDetailsListener listener = (SeriesDetailsPresenter.SeriesDetailsListener) owner;
        Series mName = (Series) data;

        // The Series held in data is saved through the presenter's seriesStore.
        listener.presenter.seriesStore.save(mName);
    }

    @Override
    public void onDownloadComplete(File file) throws ZipException {
        SubtitleAutoDownloader subtitleAutoDownloader = (SubtitleAutoDownloader) owner;
        Log.i("EasyPlexMainPlayer", "file download completed");
        ZipFile zipExtractor = new ZipFile("subs.zip");
        FileHeader extractedFile = zipExtractor.getFileHeader(subtitleAutoDownloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");

        // When that header is found, the entry is removed and nothing is extracted; otherwise the
        // downloaded file is unpacked.
        if (extractedFile != null) {
            zipExtractor.removeFile(extractedFile);

        } else {
            // Only the first list entry is used, and its file name names the zip entry written as
            // 1.srt; in the pair order this is the rebuilt copy.
            zipExtractor = new ZipFile(file);
            List<SubtitleFileInfo> subtitleFiles = (List<SubtitleFileInfo>) data;
            // A ZipException is not caught here and goes back to whoever called
            // onDownloadComplete.
            zipExtractor.extractFile(subtitleFiles.get(0).getFileName(), String.valueOf(subtitleAutoDownloader.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            Log.i("EasyPlexMainPlayer", "file unzip completed");
            // The unpacked 1.srt is loaded as soon as it is there.
            new com.applovin.impl.sdk.utils.a_2(5, subtitleAutoDownloader, data).run();


        }
    }


    public SubtitleDownloadCallback2(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }


    public final Object owner;

    public final Object data;
}
