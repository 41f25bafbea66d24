package app.download.ui;

import android.view.View;

import androidx.annotation.NonNull;

import prefs.SettingsManager;

/** A downloaded item's row, as the comment/download dialogs of the details screens see it. */
public class DownloadItemHolder extends DownloadHolder {
    public DownloadItemHolder(@NonNull View itemView, SettingsManager settings) {
        super(itemView, settings);
    }
}
