/*
 * Drives the settings screen end to end. It clicks the save-folder preference and answers the
 * document-tree picker with a folder under the app's external files directory. It writes a piece
 * count and a retry flag into the default shared preferences, then runs InAppDownloadTest's movie
 * download and checks that the stored DownloadInfo carries all three settings. Every setting is in
 * place before the download starts, so the asserted folder, piece count and retry flag can only
 * come from them.
 */
package com.obdaza.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.ui.settings.SettingsActivity;
import com.obdaza.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The download manager's settings (storage folder, connections, retries) are what the downloader uses. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    @Test
    public void theFolderPickedInSettingsAndTheStoredConnectionsAndRetriesAreUsed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getExternalFilesDir(null), "Movies from settings");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment is fetched by the content container id and cast, so SettingsActivity must
        // host StorageSettingsFragment directly in android.R.id.content or this line throws.
        StorageSettingsFragment storage = (StorageSettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        storage.findPreference(settings.getString(R.string.pref_key_save_downloads_in)).performClick();
        // Clicking the preference must start the picker for a result; the shadow keeps that
        // request so the test can answer it below.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        // A file: URI is returned instead of a content tree URI, so the chosen folder is a plain
        // directory the test can inspect with java.io.File.
        Shadows.shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
        // commit() writes synchronously, unlike apply(), so the values are readable when the
        // download is created right after.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.add_download_num_pieces), 3)
                .putBoolean(app.getString(R.string.add_download_retry_flag), false).commit();

        // A fresh one-element holder that the download helper fills with the details activity it
        // opens; this test does not read it.
        DownloadInfo info = InAppDownloadTest.downloadMovie(new MovieDetailsActivity[1]);
        assertEquals(Uri.fromFile(folder), info.directory);
        // The name is taken from the stored info, so the check holds whatever final name the
        // downloader chose.
        assertTrue(new File(folder, info.fileName).isFile());
        assertEquals(3, info.numPieces);
        assertFalse(info.retry);
    }
}
