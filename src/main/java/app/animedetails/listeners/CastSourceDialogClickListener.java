/*
 * Routes the quality chosen in a source picker dialog to one of three places. A connected Cast
 * session gets it first; otherwise a default player setting of 1 opens the external player
 * chooser, and any other setting starts in-app playback straight away.
 */
package app.animedetails.listeners;

import android.content.DialogInterface;

import cast.CastSessions;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

public final class CastSourceDialogClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.OptionBinding.SourcePickerCallback owner;
    public final MediaItem2 item;
    public final ArrayList sources;
    /**
     * Episode position, passed on unchanged; the dialog's tapped position picks the quality.
     */
    public final int index;

    public CastSourceDialogClickListener(EpisodeAdapter.OptionBinding.SourcePickerCallback callback, MediaItem2 mediaItem2, ArrayList arrayList, int i) {
        this.owner = callback;
        this.item = mediaItem2;
        this.sources = arrayList;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeAdapter.OptionBinding optionBinding = this.owner.this$1;
        CastSession castSession = CastSessions.current(optionBinding.this$0.context);
        MediaItem2 mediaItem2 = this.item;
        ArrayList arrayList = this.sources;
        if (castSession == null || !castSession.isConnected()) {
            if (optionBinding.this$0.settingsManager.getSettings().getDefaultPlayer() == 1) {
                optionBinding.showExternalPlayers(mediaItem2, this.index, ((QualityOption) arrayList.get(i)).url);
            } else {
                // The EpisodeModel is always the first entry of getVideos() while this.index is
                // passed as the position, so an empty videos list throws here.
                optionBinding.playEpisode(this.index, ((QualityOption) arrayList.get(i)).url, mediaItem2, (EpisodeModel) mediaItem2.getVideos().get(0));
            }
        } else {
            optionBinding.castEpisode(mediaItem2, castSession, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
