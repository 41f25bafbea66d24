package app.download.ui;

import android.view.View;

import androidx.annotation.NonNull;

import prefs.SettingsManager;

/** A downloaded item's row, as the external-player launcher dialog sees it. */
public class DownloadHost extends DownloadHolder {
    public DownloadHost(@NonNull View itemView, SettingsManager settings) {
        super(itemView, settings);
    }
}
