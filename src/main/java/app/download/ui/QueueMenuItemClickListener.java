/*
 * Acts on a popup menu choice for one cast media item, using the shared CastQueueController state
 * to decide between three cases. An active non-empty queue is reloaded as a rebuilt array. An
 * empty queue is replaced by this single item. An inactive non-empty queue is edited in place
 * relative to its current item. Choosing play now also opens the expanded cast controls.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastQueueController;
import cast.CastQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener
{
    public final Context context;

    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public QueueMenuItemClickListener(final Context context, final MediaInfo mediaInfo, final RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        final Context context = this.context;
        final CastQueueController instance = CastQueueController.getInstance(context);
        // The item is built with autoplay on. It is used both alone and as a one-element array for
        // the load and insert calls.
        final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
        final MediaQueueItem[] array = { mediaQueueItem };
        final boolean active = instance.queueActive;
        final CopyOnWriteArrayList<MediaQueueItem> queue = instance.queue;
        final RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        String s = null;
        if (active && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                // Returning false leaves any other id, play next included, unhandled by this
                // listener.
                return false;
            }
            // The start index is the old queue length: with three queued items, playback begins at
            // index 3 of the built array, and the repeat mode is 0.
            remoteMediaClient.queueLoad(CastQueueBuilder.buildQueue(queue, mediaQueueItem), queue.size(), 0, null);
        }
        else if (queue.size() == 0) {
            // This branch checks no menu id, so any choice on an empty queue loads just this item
            // and returns true.
            remoteMediaClient.queueLoad(array, 0, 0, null);
        }
        else {
            final int itemId = instance.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // Inserts the item before the current item's id and plays it at once.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, itemId, null);
            }
            else if (item.getItemId() == R.id.action_play_next) {
                final int index = instance.indexOf(itemId);
                if (index == queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                }
                else {
                    // Inserting before the item that follows the current one places the new item
                    // right after it. For example, with the current item at index 1 of 4, it goes
                    // in before index 2.
                    remoteMediaClient.queueInsertItems(array, instance.getItem(index + 1).getItemId(), null);
                }
                s = context.getString(R.string.queue_item_added_to_play_next);
            }
            else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                s = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Applies in every branch that gets this far, including the active-queue reload.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        // Shown only for play-next or add-to-queue in the inactive branch.
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        return true;
    }
}
