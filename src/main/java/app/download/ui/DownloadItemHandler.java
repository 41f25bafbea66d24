package app.download.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Download;

import prefs.SettingsManager;

/** A download's row that can play one of the item's links, picked in the history options. */
public class DownloadItemHandler extends DownloadHolder {
    public DownloadItemHandler(@NonNull View itemView, SettingsManager settings) {
        super(itemView, settings);
    }

    /** Opens the picked link {@code url} of {@code download} in a video player. */
    public void onLinkSelected(Download download, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getBackdropPath());
        itemView.getContext().startActivity(Intent.createChooser(intent, download.getTitle()));
    }
}
