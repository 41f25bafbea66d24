/*
 * Handles a tap on one source in the media source dialog. It passes the chosen source's URL and
 * label, with the media and list position, to the featured holder's static loader, then hides the
 * dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class MediaSourcePickClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.MediaSourceDialogHolder holder;
    public final Media media;
    public final ArrayList sources;
    public final int index;
    public final int position;
    public final Dialog dialog;

    /**
     * index selects the entry in sources, while position is passed through unchanged to
     * loadSource. Both are fixed when the listener is built for one row.
     */
    public MediaSourcePickClickListener(
            int index,
            int position,
            Dialog dialog,
            Media media,
            ArrayList sources,
            FeaturedAdapter.FeaturedHolder.MediaSourceDialogHolder holder
    ) {
        this.holder = holder;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FeaturedAdapter.FeaturedHolder.loadSource(
                holder.outer,
                media,
                ((QualityOption) sources.get(index)).url,
                ((QualityOption) sources.get(index)).label,
                position
        );
        dialog.hide();
    }
}
