/*
 * Hands the first quality option's URL, together with a history entry and an index, to one of two
 * static StreamActionHandler entry points, then hides the dialog. The constructor picks the mode.
 * The QualityCallback and Media form sets mode 0, which calls playMedia. The StreamQualityCallback
 * and CommentsResponse form sets mode 1, which calls playFromResponse. Both branches reach the
 * handler through the callback's host.handler chain.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import responses.CommentsResponse;
import app.dialog.EpisodeAdapter.StreamActionHandler;
import quality.QualityOption;
import app.extractor.VideoUrlResolver;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class HistoryPlayClickListener implements View.OnClickListener {
    /**
     * Set only by the two constructors, so it is always 0 or 1 and always matches the types stored
     * in holder and media.
     */
    public final int mode;
    public final VideoUrlResolver.ResolverCallback holder;
    public final Object media;
    public final History history;
    /**
     * Passed unchanged to the play call; it does not choose which quality option is used.
     */
    public final int index;
    public final ArrayList items;
    public final Dialog dialog;

    public HistoryPlayClickListener(QualityCallback holder, Media media, int index, History history, ArrayList items, Dialog dialog) {
        this.mode = 0;
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.history = history;
        this.items = items;
        this.dialog = dialog;
    }

    public HistoryPlayClickListener(StreamQualityCallback holder, CommentsResponse sources, History history, int index, ArrayList items, Dialog dialog) {
        this.mode = 1;
        this.holder = holder;
        this.media = sources;
        this.history = history;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QualityCallback quality = (QualityCallback) holder;
                StreamActionHandler host = quality.host.handler;
                Media movieModel = (Media) media;
                // The option index is fixed at 0, separate from this.index, so the first quality
                // option is always the one played.
                int index = 0;
                int index1 = this.index;
                History history = this.history;
                ArrayList items2 = this.items;
                QualityOption qualityOption = (QualityOption) items2.get(index);
                String link = qualityOption.url;
                StreamActionHandler.playMedia(host, movieModel, index1, history, link);
                // hide() keeps the dialog instance alive rather than dismissing it, so it can be
                // shown again.
                dialog.hide();
                break;
            }
            default: {
                StreamQualityCallback quality = (StreamQualityCallback) holder;
                StreamActionHandler host = quality.host.handler;
                CommentsResponse sources = (CommentsResponse) media;
                History history2 = this.history;
                int index = this.index;
                ArrayList items3 = this.items;
                QualityOption qualityOption2 = (QualityOption) items3.get(0);
                String link2 = qualityOption2.url;
                StreamActionHandler.playFromResponse(host, sources, history2, index, link2);
                dialog.hide();
                break;
            }
        }
    }
}
