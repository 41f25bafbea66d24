/*
 * Handles a tap on a quality entry: it plays the source stream at that quality through the
 * resolver listener and closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import responses.CommentsResponse;

import com.obdaza.data.local.entity.History;

import java.util.ArrayList;

public final class QualityPickClick implements View.OnClickListener {
    public final CommentsResponse source;

    public final History history;

    public final int index;

    public final ArrayList options;

    public final int itemIndex;

    public final Dialog dialog;

    public final StreamOptionsCallback parent;

    public QualityPickClick(StreamOptionsCallback parent, CommentsResponse source, History history, int index, ArrayList options, int itemIndex, Dialog dialog) {
        this.parent = parent;
        this.source = source;
        this.history = history;
        this.index = index;
        this.options = options;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolver.ResolverListener listener = this.parent.host.listener;
        // itemIndex chooses the quality URL, while index is forwarded to playStream untouched.
        String url = ((QualityOption) this.options.get(this.itemIndex)).url;
        StreamResolver.ResolverListener.playStream(listener, this.source, this.history, this.index, url);
        // dismiss removes the dialog rather than just hiding its window, unlike the hide() calls
        // in the sibling handlers.
        this.dialog.dismiss();
    }
}
