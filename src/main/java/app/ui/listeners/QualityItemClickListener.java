package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

/** The quality picked in QualitySelectionCallback5's list plays with the item's first video. */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback5 owner;
    public final MediaItem2 item;
    public final ArrayList<QualityOption> qualities;
    public final int index;

    public QualityItemClickListener(QualitySelectionCallback5 owner, MediaItem2 item, ArrayList<QualityOption> qualities, int index) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.parent.playStream(index, qualities.get(which).url, item, (EpisodeModel) item.getVideos().get(0));
    }
}
