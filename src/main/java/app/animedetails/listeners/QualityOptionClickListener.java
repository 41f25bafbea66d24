/*
 * Opens the quality the user picked from an episode's quality list in VLC as a video. The option
 * at index which in sources supplies the link, and the episode's name goes along as the "title"
 * extra. The chooser dialog is dismissed only when the launch succeeds. If no activity answers the
 * VLC-bound intent, a fresh view intent and VLC's market link go to StorePage.open instead.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import episodes.MediaItem2;
import quality.QualityOption;
import util.StorePage;
import android.net.Uri;

/**
 * The player chooser's VLC option for an episode row's picked quality: the link opens in VLC, or
 * VLC's store page when it isn't installed.
 */
public final class QualityOptionClickListener implements View.OnClickListener {
    /**
     * Index into sources of the picked quality; it has to lie within the list, or get throws.
     */
    public final int which;
    public final Dialog dialog;
    public final ArrayList sources;
    public final StreamSourcesCallback callback;
    public final MediaItem2 item;

    public QualityOptionClickListener(int which, Dialog dialog, ArrayList sources, StreamSourcesCallback callback, MediaItem2 item) {
        this.which = which;
        this.dialog = dialog;
        this.sources = sources;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Context context = callback.holder.outer.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(((QualityOption) sources.get(which)).url), "video/*");
        // Binding the intent to VLC's package means no other player can answer; without VLC,
        // startActivity throws and the catch runs.
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", item.getName());
        try {
            context.startActivity(intent);
            // This runs only after startActivity returned, so a failed launch leaves the chooser
            // open.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            StorePage.open("market://details?id=org.videolan.vlc", store, context, store);
        }
    }
}
