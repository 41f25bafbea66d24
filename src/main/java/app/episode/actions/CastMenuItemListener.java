/*
 * Sends the chosen media to a cast receiver when a popup menu item is picked. It uses the remote
 * media client and the state of the shared CastQueueController to decide how. A single queue item
 * is built and either loaded as a new queue, inserted to play now, inserted to play next, or
 * appended. The play-now choice then opens the expanded cast controls. The play-next and
 * add-to-queue choices confirm with a short toast.
 */
package app.episode.actions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;

import cast.CastQueueController;
import cast.CastQueueBuilder;
import androidx.appcompat.widget.PopupMenu;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final FeaturedAdapter.FeaturedHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuItemListener(FeaturedAdapter.FeaturedHolder mediaDetailsActions, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.holder = mediaDetailsActions;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final FeaturedAdapter activity = this.holder.activity;
        CastQueueController queueController = CastQueueController.getInstance(activity.context);
        MediaInfo mediaInfo = this.mediaInfo;
        // Autoplay lets the receiver move into this item without user action. A preload time of
        // 2.0 seconds asks the receiver to start buffering it two seconds before the item ahead of
        // it ends.
        final MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        String message = null;
        // A detached queue that still holds items is rebuilt with the new item and reloaded whole.
        // The start index is the old queue size, so three queued items start playback at index 3.
        // Only play now and add to queue are handled here; any other menu item returns false so
        // the menu treats it as unhandled.
        if (queueController.detachedQueue && queueController.queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteClient.queueLoad(CastQueueBuilder.rebuildQueueAndAppend(queueController.queue, build), queueController.queue.size(), 0, null);
        } else if (queueController.queue.size() == 0) {
            this.remoteClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // With a live queue, play-now and play-next positions are worked out relative to the
            // current item's id.
            int itemId = queueController.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(build, itemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int position = queueController.getPositionByItemId(itemId);
                // When the current item is last there is nothing to insert before, so the item is
                // appended. Otherwise it goes before the item at position + 1, landing right after
                // the current one.
                if (position == queueController.queue.size() - 1) {
                    this.remoteClient.queueAppendItem(build, null);
                } else {
                    this.remoteClient.queueInsertItems(mediaQueueItemArr, queueController.getItem(position + 1).getItemId(), null);
                }
                message = activity.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(build, null);
                message = activity.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Runs after any branch that did not return false, so play now opens the expanded controls
        // even when the queue was just loaded.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(activity.context, ExpandedControlsActivity.class);
            activity.context.startActivity(intent);
        }
        // message is set only by the play-next and add-to-queue branches, so only they show a
        // toast; both exits return true.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
            return true;
        }
        return true;
    }
}
