package app.download.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Download;

import prefs.SettingsManager;

/** A download's row that can play one of the item's links, picked in the history options. */
public class DownloadItemHandler extends DownloadHolder {
    public DownloadItemHandler(@NonNull View itemView, SettingsManager settings) {
        super(itemView, settings);
    }

    /** Plays the picked link {@code url} of {@code download} in the app's player. */
    public void onLinkSelected(Download download, String url) {
        play(download, download.getTitle(), url);
    }
}
