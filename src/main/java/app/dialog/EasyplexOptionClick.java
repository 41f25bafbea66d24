/*
 * Handles the in-app player row of the stream bottom sheet: it plays the stream through the
 * resolver listener and hides the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import responses.CommentsResponse;

import com.obdaza.data.local.entity.History;

import java.util.ArrayList;

public final class EasyplexOptionClick implements View.OnClickListener {
    public final CommentsResponse source;

    public final History history;

    public final int index;

    public final ArrayList options;

    public final Dialog dialog;

    public final StreamOptionsCallback parent;

    public EasyplexOptionClick(StreamOptionsCallback parent, CommentsResponse source, History history, int index, ArrayList options, Dialog dialog) {
        this.parent = parent;
        this.source = source;
        this.history = history;
        this.index = index;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolver.ResolverListener listener = this.parent.host.listener;
        // Always plays the first quality option, whatever was offered, so options must not be
        // empty when this row is tapped.
        String url = ((QualityOption) this.options.get(0)).url;
        StreamResolver.ResolverListener.playStream(listener, this.source, this.history, this.index, url);
        this.dialog.hide();
    }
}
