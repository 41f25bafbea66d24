/*
 * Single click handler whose integer kind selects one of two actions, with the four Object fields
 * cast differently for each. Kind 0 treats them as a link observer, history, season response and
 * media, then starts the in-app player and hides the dialog. Any other kind treats them as a
 * download holder, URL string, download record and Context. It builds a view intent for a named
 * external player package, carrying title, poster and a User-Agent header, and opens that
 * package's store page if it is missing.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.download.ui.DownloadHolder;
import com.obdaza.data.local.entity.Download;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import responses.CommentsResponse;
import prefs.UserAgentHeader;
import util.StorePage;
import android.net.Uri;

/**
 * Multi-purpose click listener — the last int constructor parameter picks
 * which feature to route (see {@link #onClick(View)} switch):
 *  0 → starts the in-app player for the episode
 *  otherwise → opens the download in MX Player (or its store page if missing)
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * The fields are untyped so that both actions share one constructor. Passing objects that do
     * not match the kind fails with ClassCastException on click.
     */
    public final Object holder;
    public final Object url;
    public final Object download;
    public final Object context;
    public final Dialog dialog;

    public MultiActionClickListener(Object holder, Object url, Object download, Object context, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 casts holder to LinkObserver and passes its outer activity. Here the url
                // field carries a History and the context field carries a Media.
                AnimeDetailsActivity.startPlayer(((AnimeDetailsActivity.LinkObserver) holder).outer,
                        (History) url, (CommentsResponse) download, (Media) context);
                // hide only hides the dialog; it is not dismissed.
                dialog.hide();
                return;
            }
            default: {
                Dialog dialog2 = dialog;
                // The local Context shadows the field. The getClass call on holder in the next
                // line throws NullPointerException for a null holder before any intent is built.
                Context context = (Context) this.context;
                ((DownloadHolder) holder).getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse((String) url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", ((Download) download).getTitle());
                intent.putExtra("poster", ((Download) download).getBackdropPath());
                Bundle bundle = new Bundle();
                // The User-Agent comes from the media provider reached through the holder's host
                // chain. One Bundle holds it and is attached under two keys: the platform
                // HTTP_HEADERS extra and a plain headers extra.
                UserAgentHeader.put(((DownloadHolder) holder).host.outer.mediaProvider, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // startActivity throws ActivityNotFoundException when nothing in the named package
                // handles the intent. The dialog is hidden only on success, so it stays open while
                // the store page is launched.
                try {
                    context.startActivity(intent);
                    dialog2.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    StorePage.open("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context,
                            marketIntent);
                }
                return;
            }
        }
    }
}
