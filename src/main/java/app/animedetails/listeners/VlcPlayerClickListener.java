/*
 * Opens the selected quality link in a pinned external video player. It adds the history entry's
 * title and poster and a header bundle filled from the app settings. If that player is not
 * installed, it opens the store page instead.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;

import java.util.ArrayList;

import quality.QualityOption;
import prefs.UserAgentHeader;
import util.StorePage;
import android.net.Uri;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final AnimeLinkCallback adapter;
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;
    public VlcPlayerClickListener(AnimeLinkCallback adapter, ArrayList links, int index, History history, Dialog dialog)
    {
        this.adapter = adapter;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        AnimeLinkCallback adapter = this.adapter;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // index picks an element of the raw links list, which must be a QualityOption.
        intent.setDataAndType(Uri.parse(((QualityOption) links.get(index)).url), "video/*");
        // Pinning the package leaves a single possible handler, so if that app is missing
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("org.videolan.vlc");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());

        android.os.Bundle bundle = new Bundle();
        AnimeDetailsActivity activity = adapter.host.owner;
        // The helper is given the "User-Agent" key and the activity's settings.
        UserAgentHeader.put(activity.appSettings, bundle, "User-Agent");

        // The same bundle goes under both the platform HTTP-headers key and a plain "headers" key.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            // The dialog is hidden only after a successful launch. In the store fallback it stays
            // open.
            dialog.hide();
        } catch (ActivityNotFoundException me) {
            Intent intentgp = new Intent(Intent.ACTION_VIEW);
            StorePage.open("market://details?id=org.videolan.vlc", intentgp, activity, intentgp);
        }
    }
}
