package com.obdaza.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;

/** The download manager's own settings screen (opened from the app's settings): its storage settings. */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new StorageSettingsFragment())
                    .commit();
        }
    }
}
