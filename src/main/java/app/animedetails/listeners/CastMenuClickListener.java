/*
 * Sends an episode to a connected Cast receiver when an entry in the episode's popup menu is
 * chosen. It wraps the MediaInfo in one queue item that autoplays and preloads 2 seconds ahead. It
 * then picks a RemoteMediaClient queue call from the shared CastQueueController state: whether the
 * controller is detached, how many items it holds and which item is current. Play now also opens
 * ExpandedControlsActivity, play next and add to queue show a confirming toast, and unhandled menu
 * ids return false.
 */
package app.animedetails.listeners;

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

public final class CastMenuClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final EpisodeAdapter.OptionBinding owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuClickListener(EpisodeAdapter.OptionBinding optionBinding, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.owner = optionBinding;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeAdapter adapter = this.owner.this$0;
        CastQueueController controller = CastQueueController.getInstance(adapter.context);
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        boolean detached = controller.detached;
        CopyOnWriteArrayList queue = controller.queue;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        Context context = adapter.context;
        String message = null;
        // Detached with items left: only play now and add to queue are handled, and both reload
        // the whole queue with the new item appended. Playback starts at index queue.size(), the
        // slot after the old items, so with 3 items queued it starts at index 3.
        if (detached && queue.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // Reload the detached queue with the new item added
            remoteMediaClient.queueLoad(CastQueueBuilder.appendToQueue(queue, build), queue.size(), 0, null);
        } else if (queue.size() == 0) {
            // Empty queue: whatever menu item was chosen, a one-item queue is loaded and starts at
            // index 0.
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            int itemId = controller.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = controller.getPositionByItemId(itemId);
                // If the current item is last, the new item is appended. Otherwise
                // queueInsertItems puts it before the item that follows the current one, so with
                // the current item at position 2 it goes ahead of position 3.
                if (position == queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(build, null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, controller.getItem(position + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueAppendItem(build, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // message stays null for play now and for both queueLoad paths, so no toast is shown
        // there.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
