/*
 * Drives the in-app downloader from movie 101's details screen. It opens the download sources,
 * picks the first one "with the app", checks the URL and file name that AddDownloadDialog is
 * filled with, presses Download, and then polls the downloader's queue until a new row for the
 * file reaches success. downloadMovie chains openAddDownload and finish, and DownloadSettingsTest
 * reuses it. The tests cover the storage-permission prompt and folder picker, the fetched content,
 * the resume row and notification, and a restart into a document folder. That folder is served by
 * PickedFolder, a content provider backed by a temporary directory whose location lives in a
 * static field.
 */
package com.obdaza.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.TextView;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.Download;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import app.listeners.AddDownloadDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The in-app downloader: AddDownloadDialog filled from the source, the file fetched from the stand-in and stored. */
@RunWith(RobolectricTestRunner.class)
public class InAppDownloadTest {

    /** Starts movie 101's download in the app through the add-download dialog; returns its stored info once finished. */
    static DownloadInfo downloadMovie(MovieDetailsActivity[] details) throws Exception {
        // details is an out parameter: DownloadOptionsTest.openDownloadSources fills details[0],
        // which is read afterwards here and by callers.
        return finish(openAddDownload(details));
    }

    /** Movie 101's add-download dialog, from its details' download sources ("with the app"). */
    static AddDownloadDialog openAddDownload(MovieDetailsActivity[] details) throws Exception {
        // The network capabilities are set first, so they are in place for everything the download
        // does later.
        onHomeWifi();
        Dialog sources = DownloadOptionsTest.openDownloadSources(details);
        // Row 0 is the first listed download source for movie 101.
        DownloadOptionsTest.row(sources, 0).performClick();
        AppState.idle(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        AppState.idle(3);
        // The dialog is found on the details activity by its fragment tag; it is null if the "with
        // the app" choice did not open it.
        AddDownloadDialog add = (AddDownloadDialog) details[0].getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // The URL field holds the hosts URL plus downloads/m101.mp4. The name field has no
        // extension, yet finish() waits for "RiversofSteel.mp4", so the stored name gains ".mp4".
        assertEquals(Backend.get().hostsUrl() + "downloads/m101.mp4", add.binding.url.getText().toString());
        assertEquals("RiversofSteel", add.binding.fileName.getText().toString());
        return add;
    }

    /** Presses Download; the stored info once the file is fetched. */
    static DownloadInfo finish(AddDownloadDialog add) throws Exception {
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // A snapshot of the ids already queued, taken from the observable's current list, so rows
        // from earlier downloads can never match below.
        java.util.Set<java.util.UUID> before = new java.util.HashSet<>();
        for (DownloadInfo info : db.getQueueDao().observeAll().blockingFirst()) before.add(info.id);
        add.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DownloadInfo done = null;
        // Up to 100 rounds, each idling once and rereading the queue. A row counts only if its id
        // is new, its file name matches and its status is success; if several match in one round,
        // the last one in the list wins.
        for (int i = 0; i < 100 && done == null; i++) {
            AppState.idle(1);
            List<DownloadInfo> all = db.getQueueDao().observeAll().blockingFirst();
            for (DownloadInfo info : all) {
                if (!before.contains(info.id) && "RiversofSteel.mp4".equals(info.fileName) && info.statusCode == DownloadInfo.STATUS_SUCCESS) done = info;
            }
        }
        // After 100 rounds with no match the test fails with this message.
        assertNotNull("the download finished", done);
        return done;
    }

    /** The device's network: Wi-Fi at home (not roaming, not metered). */
    static void onHomeWifi() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        // A fresh capabilities object starts with no capabilities, so the device ends up with
        // exactly not-roaming, not-metered and Wi-Fi.
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are attached to the current active network, so code that queries that
        // network's capabilities sees them.
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void theDialogAsksForStorageAndSavesInThePickedFolder() throws Exception {
        MovieDetailsActivity[] details = new MovieDetailsActivity[1];
        AddDownloadDialog add = openAddDownload(details);
        ShadowActivity screen = Shadows.shadowOf(details[0]);
        // Opening the dialog alone must have requested WRITE_EXTERNAL_STORAGE; this last request
        // is the one answered below.
        ShadowActivity.PermissionsRequest ask = screen.getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        // This makes shouldShowRequestPermissionRationale return true for the permission, the case
        // in which the asserted denial message is expected.
        Shadows.shadowOf(details[0].getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // The activity's callback is called directly with the request's own code and permissions
        // and a single PERMISSION_DENIED result.
        details[0].onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        AppState.idle(1);
        assertEquals(details[0].getString(R.string.storage_permission_denied),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The folder is only named here, not created; the download is expected to write into it.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Picked movies");
        add.binding.folderChooserButton.performClick();
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        // After the pick, the chooser button shows the folder's last path segment.
        assertEquals("Picked movies", add.binding.folderChooserButton.getText().toString());
        // The download still completes after the denial, and the file lands in the picked folder.
        assertTrue(new File(folder, finish(add).fileName).isFile());
    }

    @Test
    public void theFileDownloadsFromTheStandInAndADownloadRowIsStored() throws Exception {
        MovieDetailsActivity[] details = new MovieDetailsActivity[1];
        DownloadInfo info = downloadMovie(details);
        // The directory is a file: URI in this flow, so its path joined with the file name is the
        // file on disk.
        File file = new File(info.directory.getPath(), info.fileName);
        // The content must begin with the fixed opening text of the body served for m101, which
        // shows the file holds the served download.
        assertTrue(Files.readString(file.toPath()).startsWith("STAND-IN VIDEO m101"));
        // resumeRepository's Download table is separate from the downloader's queue; it must also
        // gain a row under the media title.
        List<Download> rows = details[0].resumeRepository.downloadDao.getAll().blockingFirst();
        assertTrue(rows.stream().anyMatch(d -> "Rivers of Steel".equals(d.getTitle())));
        android.app.NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        // The notification id is the hash code of the download's UUID; its title is the media name
        // and its text is the file name.
        android.app.Notification shown = org.robolectric.Shadows.shadowOf(notifications).getNotification(info.id.hashCode());
        assertEquals("Rivers of Steel", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("RiversofSteel.mp4", shown.extras.getString(android.app.Notification.EXTRA_TEXT));
    }

    /** A picked document folder (content://…/tree/movies): each document is a file of dir, named by its display name. */
    public static final class PickedFolder extends android.content.ContentProvider {
        /**
         * The same authority registers the provider and builds the tree URI the test picks.
         */
        static final String AUTHORITY = "com.obdaza.test.documents";
        /**
         * The test sets this static field before the provider is registered; call() and query()
         * both read it, so every instance shares one folder.
         */
        static File dir;

        @Override public boolean onCreate() { return true; }

        /** Creates a document: a name already taken gets " (n)", as document providers do. */
        @Override public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            // method and arg are ignored, so every call creates a document. For example, if
            // "RiversofSteel.mp4" exists, n=1 gives "RiversofSteel.mp4 (1)", because the suffix
            // goes after the whole display name.
            String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            for (int n = 1; new File(dir, name).exists(); n++) name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME) + " (" + n + ")";
            File file = new File(dir, name);
            // The document URI is built under the parent tree URI passed in EXTRA_URI, with the
            // final name as its document id.
            Uri document = DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable(DocumentsContract.EXTRA_URI), name);
            // Opening the document for writing empties the file.
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(document, () -> {
                try {
                    return new java.io.FileOutputStream(file);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            android.os.Bundle out = new android.os.Bundle();
            // The created document's URI is returned under EXTRA_URI, the key from which
            // DocumentsContract.createDocument reads it.
            out.putParcelable(DocumentsContract.EXTRA_URI, document);
            return out;
        }

        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every child of dir is listed whatever uri or selection is given. Each row supplies
            // the name twice, so the projection must have exactly two columns or addRow throws.
            android.database.MatrixCursor children = new android.database.MatrixCursor(projection);
            for (String name : dir.list()) children.addRow(new Object[] {name, name});
            return children;
        }

        /**
         * The remaining provider operations do nothing and return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Downloaded into a picked document folder, then paused and started again: the folder holds the one file, whole. */
    @Test
    public void aDownloadStartedAgainInAPickedDocumentFolderRewritesItsFile() throws Exception {
        // The temporary folder is set before the provider is registered, because call() and
        // query() read it.
        PickedFolder.dir = Files.createTempDirectory("picked").toFile();
        org.robolectric.Robolectric.setupContentProvider(PickedFolder.class, PickedFolder.AUTHORITY);
        MovieDetailsActivity[] details = new MovieDetailsActivity[1];
        AddDownloadDialog add = openAddDownload(details);
        add.binding.folderChooserButton.performClick();
        ShadowActivity screen = Shadows.shadowOf(details[0]);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri(PickedFolder.AUTHORITY, "movies")));
        DownloadInfo info = finish(add);
        AppDatabase db = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication());
        // The row is marked paused and written from a joined thread, so the database holds the
        // paused state before the worker is enqueued.
        info.statusCode = DownloadInfo.STATUS_PAUSED;
        Thread pause = new Thread(() -> db.getQueueDao().update(info));
        pause.start();
        pause.join();
        // A one-time DownloadWorker request for this id is enqueued directly, which starts the
        // download again.
        work.DownloadWorker.workManager(details[0]).enqueue(new androidx.work.OneTimeWorkRequest.Builder(work.DownloadWorker.class)
                .setInputData(work.DownloadWorker.inputFor(info.id)).build());
        // Polls up to 100 rounds until the row is back at success; if it never gets there, the
        // folder checks below decide the outcome.
        for (int i = 0; i < 100 && db.getQueueDao().observeAll().blockingFirst().stream().noneMatch(d -> d.id.equals(info.id) && d.statusCode == DownloadInfo.STATUS_SUCCESS); i++) {
            AppState.idle(1);
        }
        // Exactly one name in the folder shows the restart rewrote the same document, instead of
        // call() creating a " (1)" copy.
        assertEquals(java.util.List.of("RiversofSteel.mp4"), java.util.List.of(PickedFolder.dir.list()));
        assertTrue(Files.readString(new File(PickedFolder.dir, "RiversofSteel.mp4").toPath()).startsWith("STAND-IN VIDEO m101"));
    }
}
