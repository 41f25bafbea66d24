/*
 * Launches a stream URL in one external casting app package with the download's title, backdrop
 * path and a User-Agent header bundle. If that package cannot take the intent, it opens the store
 * page, and the dialog is hidden after either outcome.
 */
package app.download.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import util.StorePage;
import com.obdaza.data.local.entity.Download;
import prefs.UserAgentHeader;
import android.net.Uri;

public final class WebVideoCastFallbackClickListener implements View.OnClickListener
{
    public final DownloadHolder holder;

    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    public WebVideoCastFallbackClickListener(final DownloadHolder holder, final String url, final Download download, final Context context, final Dialog dialog) {
        this.holder = holder;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final Context context = this.context;
        final DownloadHolder holder = this.holder;
        // The bundle is filled from the adapter's context; activities are started from the
        // separate context field.
        final Object context2 = holder.adapter.outer.context;
        final Intent intent = new Intent("android.intent.action.VIEW");
        final String url = this.url;
        final Download download = this.download;
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Setting the package means a missing app yields ActivityNotFoundException instead of
        // another handler being chosen.
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getBackdropPath());
        final Bundle bundle = new Bundle();
        UserAgentHeader.put(context2, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The header bundle is duplicated under two extra names so either name reaches the player.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            // Player not installed: open its store page
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            StorePage.open("market://details?id=com.instantbits.cast.webvideo", intent2, context, intent2);
        }
        // Runs after both the launch and the store-page path. An exception other than
        // ActivityNotFoundException leaves the dialog shown.
        this.dialog.hide();
    }
}
