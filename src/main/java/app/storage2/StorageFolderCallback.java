/*
 * Handles the folder picked for a storage setting in StorageSettingsFragment. When a URI arrives,
 * the fragment has a pending preference key and that preference exists, it takes permission on the
 * URI through the file system facade. It then saves the URI string under the matching settings key
 * and shows the folder's display name as the preference summary.
 */
package app.storage2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;

import settings.AppSettings;

public final class StorageFolderCallback
implements ActivityResultCallback {
    public final StorageSettingsFragment fragment;

    public StorageFolderCallback(StorageSettingsFragment storageSettingsFragment) {
        this.fragment = storageSettingsFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        Uri uri = (Uri) object;
        StorageSettingsFragment storageSettingsFragment = this.fragment;
        if (uri != null) {
            String key = storageSettingsFragment.pendingPrefKey;
            // pendingPrefKey records which preference opened the picker; without it the result
            // cannot be routed, so it is ignored.
            if (key != null) {
                Preference preference = storageSettingsFragment.e(key);
                if (preference != null) {
                    // Permission is taken before anything is saved, so a stored URI refers to a
                    // folder the app has been granted.
                    storageSettingsFragment.fileSystem.facade.forUri(uri).takePermission(uri);
                    // Only these two keys are saved; any other pending key still gets its summary
                    // updated but nothing is stored.
                    if (storageSettingsFragment.pendingPrefKey.equals(storageSettingsFragment.getString(R.string.pref_key_save_downloads_in))) {
                        AppSettings appSettings = storageSettingsFragment.appSettings;
                        String value = uri.toString();
                        // apply writes asynchronously, so updating the summary below does not wait
                        // on disk.
                        appSettings.prefs.edit().putString(appSettings.context.getString(R.string.pref_key_save_downloads_in), value).apply();
                    } else if (storageSettingsFragment.pendingPrefKey.equals(storageSettingsFragment.getString(R.string.pref_key_move_after_download_in))) {
                        AppSettings appSettings = storageSettingsFragment.appSettings;
                        String value = uri.toString();
                        appSettings.prefs.edit().putString(appSettings.context.getString(R.string.pref_key_move_after_download_in), value).apply();
                    }
                    // The summary shows the display name resolved through the facade, not the raw
                    // URI string.
                    preference.setSummary(storageSettingsFragment.fileSystem.facade.forUri(uri).getDisplayName(uri));
                }
            }
        } else {
            // No folder was picked
            int requestCode = StorageSettingsFragment.folderRequestCode;
        }
    }
}
