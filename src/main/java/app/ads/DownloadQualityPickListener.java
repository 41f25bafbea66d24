package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

/**
 * The quality picked in DownloadQualityCallback's list goes to its caller as a single result
 * would: with the row index and the episode at serverIndex.
 */
public final class DownloadQualityPickListener implements DialogInterface.OnClickListener {
    public final DownloadQualityCallback owner;
    public final MediaItem2 item;
    public final ArrayList<QualityOption> qualities;
    public final int index;
    public final int serverIndex;

    public DownloadQualityPickListener(DownloadQualityCallback owner, MediaItem2 item, ArrayList<QualityOption> qualities, int index, int serverIndex) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.serverIndex = serverIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeModel episode = item.getEpisodes().get(serverIndex);
        owner.caller.onResolved(index, qualities.get(which).url, item, episode);
    }
}
