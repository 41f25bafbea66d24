/*
 * Handles a tap on the web-cast row of a watched movie's player chooser. The link of video which
 * is read from the media and sent with it to PlayerLauncher.openMediaStream, using the context of
 * the cell that opened the chooser, and then the dialog hides.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import responses.CommentsResponse;
import util.PlayerLauncher;

/** The web-caster row of the player chooser of a watched movie: the picked server link goes to the web caster. */
public final class MediaWebCastClick implements View.OnClickListener {
    public final handlers.StreamHandler handler;
    public final Media media;
    public final int which;
    public final Dialog dialog;
    public final int mode;

    public MediaWebCastClick(handlers.StreamHandler handler, Media media, int which, Dialog dialog, int mode) {
        this.handler = handler;
        this.media = media;
        this.which = which;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Same path as the other movie rows: the handler, then its cell, then that cell's adapter
        // context.
        Context context = handler.this$1.this$0.context;
        String link = media.getVideos().get(which).getLink();
        PlayerLauncher.openMediaStream(context, link, media);
        dialog.hide();
    }
}
