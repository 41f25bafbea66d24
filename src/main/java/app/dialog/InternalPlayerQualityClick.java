/*
 * Handles a tap on the in-app player row of a movie link's quality chooser. The first quality's
 * URL goes to ResolverListener.playMedia on the callback host's row, which starts the app's player
 * for the history entry, and then the dialog is hidden.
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

/** The app-player row of the chooser of the resolved link of a movie server: its first quality plays for the history entry. */
public final class InternalPlayerQualityClick implements View.OnClickListener {
    public final QualityCallback owner;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList sources;
    public final Dialog dialog;

    public InternalPlayerQualityClick(QualityCallback owner, Media media, int position, History history, ArrayList sources, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // sources.get(0) is used no matter which row was chosen, so an empty list throws here;
        // position reaches startPlayer only as the player index.
        StreamResolver.ResolverListener.playMedia(owner.host.handler, media, position, history, ((QualityOption) sources.get(0)).url);
        dialog.hide();
    }
}
