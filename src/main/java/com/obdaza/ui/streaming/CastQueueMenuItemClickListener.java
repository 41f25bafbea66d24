/*
 * Reacts to a popup-menu choice for one media item by putting that item into the Cast receiver's
 * queue through the RemoteMediaClient. The CastQueueController singleton's view of the queue
 * decides which client call to make. There are three cases: a loaded, non-empty queue is rebuilt,
 * an empty queue is started fresh, and a queue that is not loaded but has items gets the item
 * placed relative to the controller's current item. After a handled choice, "play now" opens the
 * expanded controls screen, and only the third case sets a toast message.
 */
package com.obdaza.ui.streaming;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;

import episodes.EpisodeAdapter;

import cast.CastQueueController;

import cast.CastQueueBuilder;

import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;      // Either StreamingetailsActivity or EpisodeAdapter
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;
    /**
     * Chooses how owner is cast in onMenuItemClick: 0 uses owner itself as a
     * StreamingetailsActivity context, and any other value reads the context field of an
     * EpisodeAdapter, so a mismatched pair throws ClassCastException on click.
     */
    public final int action; // to determine which class instance we're wrapping

    public CastQueueMenuItemClickListener(Object owner, MediaInfo mediaInfo, RemoteMediaClient mediaClient, int action) {
        this.action = action;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context ctx = action == 0 ? (StreamingetailsActivity) owner : ((EpisodeAdapter) owner).context;
        CastQueueController mCastQueueController = CastQueueController.getInstance(ctx);
        // A fresh queue item is built on every click, set to autoplay, with a preload time of 2
        // seconds before the previous item ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] newItemArray = new MediaQueueItem[]{mediaQueueItem};
        String toastMsg = null;

        // This branch needs both flags: a non-empty list that is not marked loaded falls through
        // to the insert-relative-to-current branch below.
        if (mCastQueueController.queueLoaded && mCastQueueController.queueItems.size() > 0) {

            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                // Reloads the whole queue from the controller's items plus the new one, starting
                // at the old size, for example index 3 when three items were known; "play next"
                // returns false here and nothing is sent.
                mediaClient.queueLoad(CastQueueBuilder.build(mCastQueueController.queueItems, mediaQueueItem), mCastQueueController.queueItems.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else return false;

        } else if (mCastQueueController.queueItems.size() == 0) {
            // Empty queue. Start fresh.

            mediaClient.queueLoad(newItemArray, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

        } else {
            // The current item's receiver-side id anchors every insert in this branch.
            int currentItemId = mCastQueueController.currentItem.getItemId();

            if (item.getItemId() == R.id.action_play_now) {
                // insert before the current item and play it right away
                mediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentItemIndex = mCastQueueController.indexOf(currentItemId);

                // With the current item last, for example index 4 of 5, the item is appended;
                // otherwise it is inserted before the item at index + 1, which lands right after
                // the current one.
                if (currentItemIndex == mCastQueueController.queueItems.size() - 1) {
                    mediaClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    MediaQueueItem nextItem = mCastQueueController.itemAt(currentItemIndex + 1);
                    mediaClient.queueInsertItems(newItemArray, nextItem.getItemId(), null);
                }

                toastMsg = ctx.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                mediaClient.queueAppendItem(mediaQueueItem, null);

                toastMsg = ctx.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Checked after all branches, so "play now" opens the controls in every handled case,
        // including the empty-queue case, which loads regardless of the menu id.
        if (item.getItemId() == R.id.action_play_now)
            ctx.startActivity(new Intent(ctx, ExpandedControlsActivity.class));

        // Only "play next" and "add to queue" in the third branch set a message, so the other
        // paths show no toast.
        if (!TextUtils.isEmpty(toastMsg))
            Toast.makeText(ctx, toastMsg, Toast.LENGTH_SHORT).show();

        return true;
    }
}
