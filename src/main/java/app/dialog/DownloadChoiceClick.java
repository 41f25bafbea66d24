/*
 * Handles a click on one quality entry after sources are extracted. It reads the URL of the
 * QualityOption at position in items, plays it through the media stream adapter's view holder, and
 * then hides the dialog. Mode 0 treats owner as a QualityCallback2 and source as a Media. Any
 * other mode treats them as an EpisodeQualityCallback and a CommentsResponse.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

public final class DownloadChoiceClick implements View.OnClickListener {
    public final extractor.VideoExtractor.Callback owner;
    public final Object source;
    public final History history;
    /**
     * Its elements must be QualityOption, and position must be a valid index into it, or the click
     * throws.
     */
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final int mode;

    public DownloadChoiceClick(extractor.VideoExtractor.Callback owner, Object source, History history, ArrayList items, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                // A fixed video index of 0 is passed, while the URL comes from the chosen quality.
                MediaStreamAdapter.ViewHolder.playMedia(((QualityCallback2) this.owner).owner.this$1, (Media) this.source, 0, this.history, ((quality.QualityOption) this.items.get(this.position)).url);
                this.dialog.hide();
                return;
            default:
                MediaStreamAdapter.ViewHolder.playEpisode(((EpisodeQualityCallback) this.owner).handler.this$1, (responses.CommentsResponse) this.source, this.history, 0, ((quality.QualityOption) this.items.get(this.position)).url);
                this.dialog.hide();
                return;
        }
    }
}
