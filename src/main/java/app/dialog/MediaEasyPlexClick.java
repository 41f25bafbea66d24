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

/** The app-player row of the player chooser of a watched movie: the picked server link plays for the history entry. */
public final class MediaEasyPlexClick implements View.OnClickListener {
    public final handlers.StreamHandler handler;
    public final Media media;
    public final int which;
    public final History history;
    public final Dialog dialog;

    public MediaEasyPlexClick(handlers.StreamHandler handler, Media media, int which, History history, Dialog dialog) {
        this.handler = handler;
        this.media = media;
        this.which = which;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MediaStreamAdapter.ViewHolder.playMedia(handler.this$1, media, which, history, media.getVideos().get(which).getLink());
        dialog.hide();
    }
}
