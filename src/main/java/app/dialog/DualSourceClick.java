/*
 * Starts playback from a quality choice through the resolver listener, for either a Media item or
 * a CommentsResponse stream, then hides the dialog. Each constructor fixes the mode. The
 * QualityCallback form sets 0 and routes to playMedia. The StreamQualityCallback form sets 1 and
 * routes to playSelectedStream. The URL is read from options at itemIndex, while index and history
 * pass through unchanged.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import responses.CommentsResponse;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

public final class DualSourceClick implements View.OnClickListener {
    /**
     * Set only by the constructors, never passed in, so the casts in onClick always match the
     * parent and payload types that were supplied together.
     */
    public final int mode;

    public final VideoUrlResolver.ResolverCallback parent;

    public final Object payload;

    public final History history;

    public final int index;

    public final ArrayList options;

    /**
     * Position of the chosen QualityOption within options. It is separate from index, which is
     * forwarded to the play methods.
     */
    public final int itemIndex;

    public final Dialog dialog;

    public DualSourceClick(QualityCallback parent, Media media, int index, History history, ArrayList options, int itemIndex, Dialog dialog) {
        this.mode = 0;
        this.parent = parent;
        this.payload = media;
        this.index = index;
        this.history = history;
        this.options = options;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    public DualSourceClick(StreamQualityCallback parent, CommentsResponse source, History history, int index, ArrayList options, int itemIndex, Dialog dialog) {
        this.mode = 1;
        this.parent = parent;
        this.payload = source;
        this.history = history;
        this.index = index;
        this.options = options;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                StreamResolver.ResolverListener listener = ((QualityCallback) this.parent).host.listener;
                String url = ((QualityOption) this.options.get(this.itemIndex)).url;
                StreamResolver.ResolverListener.playMedia(listener, (Media) this.payload, this.index, this.history, url);
                this.dialog.hide();
                break;
            }
            default: {
                StreamResolver.ResolverListener listener = ((StreamQualityCallback) this.parent).host.listener;
                String url = ((QualityOption) this.options.get(this.itemIndex)).url;
                // playSelectedStream takes history before index, the reverse of the argument order
                // playMedia uses above.
                StreamResolver.ResolverListener.playSelectedStream(listener, (CommentsResponse) this.payload, this.history, this.index, url);
                this.dialog.hide();
            }
        }
    }
}
