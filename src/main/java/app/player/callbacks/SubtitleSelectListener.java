/*
 * Handles a pick in the subtitle list dialog, where which is the index into tracks. It starts
 * downloading that track's zip to subs.zip, shows a toast and hides the overlay. It then attaches
 * the loader for the track's format to the download callback and dismisses the dialog.
 */
package app.player.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.ads2.FileDownloadTask2;
import app.media.model.SubtitleFileInfo;

/**
 * Dialog click handler. It downloads the chosen subtitle archive, then loads it with the loader
 * of its format once the archive is unpacked.
 */
public final class SubtitleSelectListener implements DialogInterface.OnClickListener {
    public final SubtitleController controller;
    /**
     * Raw list of SubtitleFileInfo items, indexed by the clicked position.
     */
    public final List tracks;

    public SubtitleSelectListener(SubtitleController controller,ArrayList tracks) {
        this.controller = controller;
        this.tracks = tracks;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        SubtitleController controller = this.controller;
        int index = which;
        String filePath = controller.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        // The callback exists before the download starts, so the loader can still be attached to
        // this same object below.
        SubtitleDownloadCallback downloaded = new SubtitleDownloadCallback(controller, (ArrayList) this.tracks, index);
        (new FileDownloadTask2(filePath, downloaded)).execute(new String[]{((SubtitleFileInfo)this.tracks.get(which)).getZipDownloadLink()});
        // The toast text is the track's language name followed by a localized string resource.
        Toast.makeText(this.controller.player, "The " + ((SubtitleFileInfo)this.tracks.get(which)).getLanguageName() + this.controller.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
        EasyPlexMainPlayer easyPlexMainPlayer = this.controller.player.playerActivity;
        if (easyPlexMainPlayer != null) {
            easyPlexMainPlayer.hideOverlay();
        }

        // The loader runs once the download is unpacked (SubtitleDownloadCallback). Formats other
        // than srt, vtt and ssa get no loader.
        if ("srt".equals(((SubtitleFileInfo)this.tracks.get(which)).getSubFormat())) {
            // Each loader gets the same list and index as the callback, so it reads the same
            // track.
            Runnable task2 = (Runnable)(new SrtLoadRunnable(controller, (ArrayList) this.tracks, index));
            downloaded.loader = task2;
        } else if ("vtt".equals(((SubtitleFileInfo)this.tracks.get(which)).getSubFormat())) {
            Runnable loader = (Runnable)(new VttLoadRunnable(controller, (ArrayList) this.tracks, index));
            downloaded.loader = loader;
        } else if ("ssa".equals(((SubtitleFileInfo)this.tracks.get(which)).getSubFormat())) {
            // Built with which rather than index; both hold the same value.
            Runnable mainStatusChecker = (Runnable)(new SubtitleLoader(controller, (ArrayList) this.tracks, which));
            downloaded.loader = mainStatusChecker;
        }

        // Dismissal comes last, after the download has started and the loader is attached.
        dialogInterface.dismiss();
    }
}
