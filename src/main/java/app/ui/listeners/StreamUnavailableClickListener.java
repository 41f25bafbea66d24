/*
 * Click handler that plays a stream item from a detail holder when its status marks it available.
 * Otherwise it shows a not-available toast and keeps the dialog open.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import com.obdaza.R;
import episodes.MediaItem2;

public final class StreamUnavailableClickListener implements View.OnClickListener {

    public final DetailViewHolder host;
    public final MediaItem2 stream;
    public final int position;
    public final Dialog dialog;

    public StreamUnavailableClickListener(int position, Dialog dialog, DetailViewHolder host, MediaItem2 stream) {
        this.host = host;
        this.stream = stream;
        this.position = position;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        DetailViewHolder holder = host;
        MediaItem2 item = stream;
        Dialog dialog = this.dialog;
        holder.getClass();
        // Only status 1 counts as available; any other value, including 0, shows the toast.
        if(item.getStatus() != 1){
            Context context = holder.outer.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        } else {
            holder.playItem(item, position);
            // The dialog closes only after playback starts, so an unavailable pick leaves it open
            // for another choice.
            dialog.dismiss();
        }
    }
}
