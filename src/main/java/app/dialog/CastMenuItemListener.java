/*
 * Handles a popup-menu choice for casting one episode. It wraps the given MediaInfo in an
 * autoplaying queue item. Depending on the shared CastQueueController state (the detached flag,
 * the queue size and the current item), it either reloads the whole remote queue, loads the single
 * item, or inserts or appends the item through the RemoteMediaClient. Afterwards it may open the
 * expanded controls, open the web caster or show a toast.
 */
package app.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;

import app.ads2.AppUtils;
import cast.CastQueueController;
import cast.CastQueueBuilder;

public final class CastMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * host supplies the adapter whose context is used for the queue controller, the activities and
     * the strings.
     */
    public final EpisodeAdapter.StreamActionHandler host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String url;
    public final Media media;

    public CastMenuItemListener(EpisodeAdapter.StreamActionHandler host, MediaInfo mediaInfo, RemoteMediaClient remoteClient, String url, Media media) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.url = url;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EpisodeAdapter adapter = host.adapter;
        CastQueueController queueDataProvider = CastQueueController.getInstance(adapter.context);
        // A preload time of 2 asks the receiver to start buffering this item two seconds before
        // the previous one ends, and autoplay lets the queue move into it without a tap.
        MediaQueueItem mediaQueueItem1 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] newItem = {mediaQueueItem1};
        // message stays null except for play-next and add-to-queue on a connected, non-empty
        // queue, so only those two choices show a toast.
        String message = null;
        // The web-caster item with a non-empty queue returns here; with an empty queue it falls
        // through, loads the item on the receiver and opens the web caster at the end.
        if (item.getItemId() == R.id.action_play_web_caster && queueDataProvider.queue.size() > 0) {
            AppUtils.openWebCaster(adapter.context, url, media);
            return true;
        }
        // When the controller is detached from a non-empty queue, only play-now and add-to-queue
        // go on. The start index is the old queue size, so with three queued items it is 3, the
        // slot after them.
        if (queueDataProvider.detached && queueDataProvider.queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // Reload the whole local queue with the new item appended
            remoteClient.queueLoad(CastQueueBuilder.buildQueueWithItem(queueDataProvider.queue, mediaQueueItem1), queueDataProvider.queue.size(), 0, null);
        } else if (queueDataProvider.queue.size() == 0) {
            // An empty queue loads the single item for any menu id.
            remoteClient.queueLoad(newItem, 0, 0, null);
        } else {
            // itemPos holds an item id, not a list index; play-now inserts before that id, and
            // play-next converts it to a position with getPositionByItemId.
            int itemPos = queueDataProvider.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(mediaQueueItem1, itemPos, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int pos = queueDataProvider.getPositionByItemId(itemPos);
                // If the current item is last there is no following id to insert before, so the
                // item is appended. Otherwise, with the current item at position 1 of 4, the item
                // goes in before position 2's id, directly after the current one.
                if (pos == queueDataProvider.queue.size() - 1) {
                    remoteClient.queueAppendItem(mediaQueueItem1, null);
                } else {
                    remoteClient.queueInsertItems(newItem, queueDataProvider.getItem(pos + 1).getItemId(), null);
                }
                message = adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(mediaQueueItem1, null);
                message = adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Play-now opens the expanded controls whichever branch above loaded the item.
        if (item.getItemId() == R.id.action_play_now) {
            adapter.context.startActivity(new Intent(adapter.context, ExpandedControlsActivity.class));
        }

        if (item.getItemId() == R.id.action_play_web_caster) {
            AppUtils.openWebCaster(adapter.context, url, media);
        }

        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
