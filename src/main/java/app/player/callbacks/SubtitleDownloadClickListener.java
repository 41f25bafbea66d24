/*
 * Handles a tap in the subtitle list. The tapped index selects a SubtitleFileInfo, and its zip
 * link is downloaded in the background to subs.zip under the player's external files folder. A
 * SubtitleTask for the same list and index is attached to the download callback as its loader.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.obdaza.R;
import app.ads2.FileDownloadTask2;
import app.media.model.SubtitleFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts downloading the chosen subtitle zip and hands it the follow-up load.
 */
public final class SubtitleDownloadClickListener implements DialogInterface.OnClickListener {
    public final SubtitleChooserCallback downloader;
    public final List subtitles;

    public SubtitleDownloadClickListener(SubtitleChooserCallback controller, ArrayList arrayList) {
        this.downloader = controller;
        this.subtitles = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        SubtitleChooserCallback ctrl = this.downloader;
        String baseDir = Environment.getDataDirectory().getAbsolutePath();
        // Every choice targets the same subs.zip path under the player's external files folder.
        String destinationPath = ctrl.player.getExternalFilesDir(baseDir) + "/subs.zip";
        SubtitleZipCallback downloaded = new SubtitleZipCallback(ctrl.player);
        AsyncTask task = new FileDownloadTask2(destinationPath, downloaded);
        task.execute(((SubtitleFileInfo) this.subtitles.get(index)).getZipDownloadLink());
        // The toast joins "The ", the language name and the ready_5sec string, adding no space
        // between the last two.
        Toast.makeText(ctrl.player, "The " + ((SubtitleFileInfo) this.subtitles.get(index)).getLanguageName() + ctrl.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        // Runs once the download is unpacked (SubtitleZipCallback).
        Runnable loaderTask = new SubtitleTask(ctrl, (ArrayList) this.subtitles, index);
        // Assigned after execute(), so it is set on the callback object the task already holds
        // while the download may be running.
        downloaded.loader = loaderTask;
        dialog.dismiss();
    }
}
