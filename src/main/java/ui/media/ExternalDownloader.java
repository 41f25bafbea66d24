/*
 * Builds a view intent for the link, aimed at one named download app. When the adapter holds
 * media, its title goes in both the title and the filename extras. If that app starts, the dialog
 * closes; if none answers, that package's store page is started instead and the dialog stays open.
 */
package ui.media;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.StorePage;

/**
 * Hands a download link to an outside download manager (ADM, 1DM); when that app is not installed,
 * its store page opens instead.
 */
public final class ExternalDownloader {
    public static final String ADM = "com.dv.adm";
    public static final String ONE_DM = "idm.internet.download.manager";

    private ExternalDownloader() {
    }

    public static void open(DownloadsAdapter.DownloadViewHolder holder, String url, Dialog dialog, String packageName) {
        Context context = holder.getAdapter().context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(packageName);
        if (holder.getAdapter().media != null) {
            intent.putExtra("title", holder.getAdapter().media.getTitle());
            intent.putExtra("filename", holder.getAdapter().media.getTitle());
        }
        try {
            context.startActivity(intent);
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            // The same store intent is passed both as the one that gets the link and as the one
            // started, so the started intent carries the store address.
            StorePage.open("market://details?id=" + packageName, store, context, store);
        }
    }
}
