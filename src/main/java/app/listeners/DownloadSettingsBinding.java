package app.listeners;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * The add-download dialog's values (what the dialog's fields show and edit); a change made in code
 * is announced with notifyPropertyChanged so the dialog refreshes that field.
 */
public final class DownloadSettingsBinding extends BaseObservable {
    public String url;
    public String fileName;
    public String title;
    public String userAgent;
    public String referer;
    public String cookie;
    public String checksum;
    public String description;
    public String mimeType = "application/octet-stream";
    public Uri dirPath;
    public int retries = 1;
    public int numPieces = 1;
    public long totalBytes = -1;
    public long requiredSpace;
    public long freeSpace = -1;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredConnectionsOnly;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public String type;
}
