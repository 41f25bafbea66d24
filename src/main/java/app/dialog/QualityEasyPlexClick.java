/*
 * Handles a tap on the in-app player row of a watched movie's extracted-link chooser. The first
 * extracted quality is played through MediaStreamAdapter.ViewHolder.playMedia on the owning cell,
 * which ends in startPlayer for the history entry, and the dialog is hidden.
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

/** The app-player row of the chooser of the extracted link of a watched movie: its first quality plays for the history entry. */
public final class QualityEasyPlexClick implements View.OnClickListener {
    public final QualityCallback2 owner;
    public final Media media;
    public final History history;
    public final ArrayList list;
    public final Dialog dialog;
    public final int mode;

    public QualityEasyPlexClick(QualityCallback2 owner, Media media, History history, ArrayList list, Dialog dialog, int mode) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.list = list;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Both the quality (list.get(0)) and the player index (0) are fixed, so the list must be
        // non-empty; owner.owner.this$1 is the MediaStreamAdapter cell and must be non-null here.
        MediaStreamAdapter.ViewHolder.playMedia(owner.owner.this$1, media, 0, history, ((QualityOption) list.get(0)).url);
        dialog.hide();
    }
}
