/*
 * Checks deleting a finished download together with its file. The test stores the download with
 * DownloadsScreenTest's helpers, writes a small file where the download points, and opens the
 * offline screen. A long click on the row starts selection, the action mode's delete item opens
 * the confirm dialog, and the test ticks the delete-with-file box and confirms. It then polls the
 * queue database on a separate thread until both the row and the file are gone.
 */
package com.obdaza.ui.downloadmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.host.AppState;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import download.AdPlaybackController;
import ui.dialog.CustomDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting a download: select it, confirm in the dialog (with its file), and the row and file are gone. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDownloadTest {

    @Test
    public void confirmedDeleteRemovesTheRowAndTheFile() throws Exception {
        DownloadInfo info = DownloadsScreenTest.storeFinished("Rivers of Steel (to delete)", "RiversToDelete.mp4");
        File file = new File(info.directory.getPath(), info.fileName);
        // The file is created by hand, so its directory has to exist first or writeString would
        // fail.
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "STAND-IN VIDEO m101");
        BaseActivity main = DownloadsScreenTest.openOffline();
        RecyclerView list = DownloadsScreenTest.list(main);
        // The long click starts the selection action mode on the downloads fragment, which is
        // found below by its simple class name.
        DownloadsScreenTest.row(list, "Rivers of Steel (to delete)").itemView.performLongClick();
        AppState.idle(1);
        AdPlaybackController screen = (AdPlaybackController) main.getSupportFragmentManager().findFragmentByTag(AdPlaybackController.class.getSimpleName());
        // Runs the delete menu item as if it were tapped in the action bar.
        screen.actionMode.getMenu().performIdentifierAction(R.id.delete_menu, 0);
        AppState.idle(2);
        // The confirm dialog is a child fragment of the downloads screen, found by its tag.
        CustomDialog confirm = (CustomDialog) screen.getChildFragmentManager().findFragmentByTag("delete_downloads_dialog");
        AlertDialog dialog = (AlertDialog) confirm.getDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.delete_with_file)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Holds the reader thread's result. It starts non-null so the loop runs at least once.
        AtomicReference<DownloadInfo> left = new AtomicReference<>(info);
        // Up to 30 rounds, stopping once the row lookup is null and the file is gone.
        for (int i = 0; i < 30 && (left.get() != null || file.exists()); i++) {
            AppState.idle(1);
            // The lookup runs on its own thread and is joined at once, keeping the database query
            // off the test's main thread.
            Thread reader = new Thread(() -> left.set(AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getQueueDao().findById(info.id)));
            reader.start();
            reader.join();
        }
        assertNull(left.get());
        assertFalse(file.exists());
    }
}
