/*
 * Seeds finished downloads straight into the downloader's database, opens the main activity with
 * no active network, and waits for the downloads fragment's list to fill before finding a row by
 * title. Two tests then tap a row, or its menu, and check the intent that the tap starts. The
 * order is fixed: storeFinished writes the row before openOffline builds the screen, list() polls
 * because the adapter fills after setup, and row() needs the laid-out list that list() returns.
 */
package com.obdaza.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;
import app.download.ui.DownloadListAdapter;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import data.downloads.DownloadRepository;
import download.AdPlaybackController;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The downloads screen (shown offline): finished downloads with their state; one opens in the app's player. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    /** A download the manager already finished: its row in the downloader's database. */
    static DownloadInfo storeFinished(String name, String fileName) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The directory is stored as a file: URI under the app's external files "Download" folder;
        // this helper never writes the media file itself.
        File dir = new File(app.getExternalFilesDir(null), "Download");
        DownloadInfo info = new DownloadInfo(Uri.fromFile(dir), "http://localhost/hosts/videos/m101.mp4", fileName);
        info.mediaName = name;
        info.mediaId = "101";
        info.type = "0";
        // STATUS_SUCCESS is what makes this row a finished download for the screen and for its row
        // menu.
        info.statusCode = DownloadInfo.STATUS_SUCCESS;
        DownloadRepository repository = new DownloadRepository(app, AppDatabase.Companion.getInstance(app));
        // The save runs on a separate thread that is joined at once, so the row is stored before
        // the helper returns.
        Thread writer = new Thread(() -> repository.saveDownload(info, false, true));
        writer.start();
        writer.join();
        return info;
    }

    static RecyclerView list(BaseActivity main) throws Exception {
        AdPlaybackController screen = null;
        // Polls at most 50 rounds, idling once per round, until the fragment exists, its adapter
        // is set and it holds at least one item. If that never happens, screen may still be null
        // and the next line throws; an empty adapter instead makes row() fail.
        for (int i = 0; i < 50 && (screen == null || screen.downloadAdapter == null || screen.downloadAdapter.getItemCount() == 0); i++) {
            AppState.idle(1);
            // The lookup is repeated each round because the fragment, tagged with its simple class
            // name, may be added after the activity's setup.
            screen = (AdPlaybackController) main.getSupportFragmentManager().findFragmentByTag(AdPlaybackController.class.getSimpleName());
        }
        RecyclerView list = screen.binding.downloadList;
        // A fixed 1080x1920 measure and layout makes the RecyclerView create its view holders;
        // without a layout, findViewHolderForAdapterPosition returns null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row showing this title (the downloader's table may hold other downloads too). */
    static DownloadListAdapter.ViewHolder row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Positions with no view holder, such as those below the laid-out 1920 pixels, come
            // back null and are skipped.
            DownloadListAdapter.ViewHolder row = (DownloadListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(i);
            if (row != null && title.equals(row.title.getText().toString())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    static BaseActivity openOffline() throws Exception {
        Backend.get();
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network info makes the device report no connection before the main
        // activity is built.
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void aFinishedDownloadIsListedAndOpensInThePlayer() throws Exception {
        // Each test uses its own title and file name, so the title lookup in row() finds exactly
        // the row this test stored.
        storeFinished("Rivers of Steel (finished)", "RiversofSteel.mp4");
        BaseActivity main = openOffline();
        RecyclerView list = list(main);
        DownloadListAdapter.ViewHolder row = row(list, "Rivers of Steel (finished)");
        // The status is compared with the string resource, not a literal, so the check follows the
        // app's text.
        assertEquals(main.getString(R.string.download_status_finished), row.status.getText().toString());
        row.itemView.performClick();
        Intent play = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player is opened with the string extra from_download set to "yes".
        assertEquals("yes", play.getStringExtra("from_download"));
    }

    @Test
    public void aFinishedDownloadsMenuPlaysItWithWebVideoCast() throws Exception {
        storeFinished("Rivers of Steel (to cast)", "RiversofSteelCast.mp4");
        BaseActivity main = openOffline();
        row(list(main), "Rivers of Steel (to cast)").menu.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem playWith = popup.getMenu().findItem(R.id.play_with_menu);
        assertEquals("Play with", playWith.getTitle().toString());
        // The popup's registered listener is called with the item, just as a tap on that entry
        // would call it.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(playWith);
        // The chooser dialog's webCast view starts the external cast app.
        ShadowDialog.getLatestDialog().findViewById(R.id.webCast).performClick();
        Intent cast = Shadows.shadowOf(main).getNextStartedActivity();
        // The cast intent targets the external app's package, passes the media name as the title
        // extra, and carries data ending in the stored file name.
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        assertEquals("Rivers of Steel (to cast)", cast.getStringExtra("title"));
        assertTrue(cast.getDataString().endsWith("/RiversofSteelCast.mp4"));
    }
}
