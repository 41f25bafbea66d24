package com.obdaza.ui.downloadmanager.ui.settings.sections;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.obdaza.R;

import app.storage.FileSystemFacade;
import app.storage.FolderPickerContract;
import app.storage2.StorageFolderCallback;
import settings.AppSettings;

/**
 * Storage settings: the folder downloads are saved in and the folder they are moved to when done.
 * Tapping one opens the folder picker (FolderPickerContract: the app's file manager up to Android 11,
 * the system's after); StorageFolderCallback stores the pick under the key waited on.
 */
public class StorageSettingsFragment extends PreferenceFragmentCompat {
    /** Request code of the folder pick (kept for callers that log it). */
    public static final int folderRequestCode = 1;

    public String pendingPrefKey;
    public AppSettings appSettings;
    public FileSystemFacade fileSystem;
    private ActivityResultLauncher<Object> folderPicker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        appSettings = app.provider.SettingsProvider.getSettings(requireContext());
        fileSystem = new FileSystemFacade(requireContext());
        folderPicker = registerForActivityResult(new FolderPickerContract(), new StorageFolderCallback(this));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
        addFolderPreference(screen, getString(R.string.pref_key_save_downloads_in), appSettings.getSaveDownloadsPath());
        addFolderPreference(screen, getString(R.string.pref_key_move_after_download_in), appSettings.getMoveDownloadsPath());
        setPreferenceScreen(screen);
    }

    private void addFolderPreference(PreferenceScreen screen, String key, String current) {
        Preference preference = new Preference(requireContext());
        preference.setKey(key);
        preference.setTitle(R.string.select_folder_to_save);
        if (current != null) {
            Uri uri = Uri.parse(current);
            String name = null;
            try {
                name = fileSystem.facade.forUri(uri).getDisplayName(uri);
            } catch (RuntimeException e) {
                // A folder whose grant was lost shows its raw location.
            }
            preference.setSummary(name != null ? name : current);
        }
        preference.setOnPreferenceClickListener(p -> {
            pendingPrefKey = p.getKey();
            String saved = key.equals(getString(R.string.pref_key_save_downloads_in))
                    ? appSettings.getSaveDownloadsPath() : appSettings.getMoveDownloadsPath();
            folderPicker.launch(saved != null ? Uri.parse(saved) : null);
            return true;
        });
        screen.addPreference(preference);
    }

    /** The preference stored under {@code key}, or null. */
    public Preference e(String key) {
        return findPreference(key);
    }
}
