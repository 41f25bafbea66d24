/*
 * Starts streaming a media item from a dialog, but only when its stream status allows it;
 * otherwise it shows a toast.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import episodes.MediaItem2;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
    public final EpisodeAdapter.OptionBinding owner;
    public final MediaItem2 media;
    public final int position;
    public final Dialog dialog;
    /**
     * The parameter order differs from the field order, so callers pass position and dialog first.
     */
    public StreamAvailabilityClickListener(int position, Dialog dialog, EpisodeAdapter.OptionBinding owner, MediaItem2 media)
    {
        this.owner = owner;
        this.media = media;
        this.position = position;
    this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Only a status of exactly 1 starts the stream and dismisses the dialog. Any other value
        // shows a toast and leaves the dialog open.
        if (media.getStreamStatus() == 1) {
            owner.startStreaming(media, position);
            dialog.dismiss();
        } else {
            EpisodeAdapter adapter = owner.owner;
            Toast.makeText(adapter.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
        }
    }
}
