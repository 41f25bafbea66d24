/*
 * Serves two kinds of dialog button, chosen by an integer mode fixed at construction. In mode 0 it
 * sends the URL to one external video player package with title, poster and a User-Agent header
 * bundle, and opens the store page if that package has no matching activity. Any other mode queues
 * a download through MediaDownloads. The target, media and extra fields have general types, and
 * onClick casts them according to the mode.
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
import com.obdaza.data.local.entity.Media;

import app.ads2.MediaDownloads;
import app.episode.actions.FeaturedAdapter;
import downloads.DownloadInfo2;
import prefs.UserAgentHeader;
import android.net.Uri;

public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * 0 selects the external player path; every other value selects the download-queue path.
     */
    public final int mode;

    /**
     * A DownloadHolder in mode 0 and a FeaturedAdapter.FeaturedHolder otherwise; a mismatch makes
     * onClick throw ClassCastException.
     */
    public final Object target;
    public final String url;
    public final Media media;
    /**
     * The Context used to start activities in mode 0, and a DownloadInfo2 in every other mode.
     */
    public final Object extra;
    public final Dialog dialog;

    public MultiActionClickListener(final Object target, final String url, final Media media, final Object extra, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.target = target;
        this.url = url;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // mode selects what target and extra hold
        switch (this.mode) {
            case 0: {
                final Context context = (Context)this.extra;
                final Dialog dialog = this.dialog;
                final DownloadHolder downloadHolder = (DownloadHolder)this.target;
                // Header values are read from the adapter's context, while activities are started
                // from the Context held in extra.
                final Object context2 = downloadHolder.adapter.outer.context;
                final Intent intent = new Intent("android.intent.action.VIEW");
                final String url = this.url;
                final Download download = (Download)this.media;
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                final Bundle bundle = new Bundle();
                UserAgentHeader.put(context2, bundle, "User-Agent");
                // The same bundle goes under two keys, so a player that reads either key finds the
                // header.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Reached only after a successful launch, so on the store-page path the dialog
                    // stays open.
                    dialog.hide();
                }
                catch (ActivityNotFoundException ex) {
                    // Player not installed: open its store page
                    final Intent intent2 = new Intent("android.intent.action.VIEW");
                    StorePage.open("market://details?id=org.videolan.vlc", intent2, context, intent2);
                }
                break;
            }
            default: {
                final Context context = ((FeaturedAdapter.FeaturedHolder)this.target).outer.context;
                final Media media = this.media;
                final DownloadInfo2 downloadInfo2 = (DownloadInfo2)this.extra;
                MediaDownloads.queueDownload(context, this.url, media, downloadInfo2);
                this.dialog.hide();
            }
        }
    }
}
