/*
 * Handles the play-now, play-next and add-to-queue menu choices for a Cast queue. It wraps the
 * MediaInfo in an autoplaying queue item and acts on the shared CastQueueController state. A
 * detached, non-empty queue is reloaded whole with the item appended. An empty queue is loaded
 * with the item alone. Otherwise the item is inserted before the current item, right after it, or
 * at the end. Mode 0 takes its context from an AdPlaybackController detail holder and other modes
 * from a FeaturedAdapter holder; both branches run the same steps.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cast.CastQueueController;
import cast.CastQueueBuilder;
import app.episode.actions.FeaturedAdapter;
import androidx.appcompat.widget.PopupMenu;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastMenuItemListener
implements PopupMenu.OnMenuItemClickListener {
    /**
     * Decides how holder is cast: 0 expects an AdPlaybackController.DetailViewHolder, and any
     * other value expects a FeaturedAdapter.FeaturedHolder.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuItemListener(RecyclerView.ViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null on the play-now and reload paths, so those paths show no toast.
        String message = null;
        RecyclerView.ViewHolder holder = this.holder;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        switch (this.mode) {
            case 0: {
                AdPlaybackController controller = ((AdPlaybackController.DetailViewHolder)holder).controller;
                CastQueueController queue = CastQueueController.getInstance(controller.context);
                // Autoplay with a 2-second preload time, in the seconds the Cast builder uses, so
                // the item begins loading before the previous one ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
                boolean detached = queue.detached;
                CopyOnWriteArrayList items = queue.items;
                Context context = controller.context;
                // When detached with items present, only play-now and add-to-queue are accepted,
                // and both rebuild the whole queue.
                if (detached && items.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index equals the old size, which is the index of the appended
                    // item: with 3 queued items, playback starts at index 3, the new one.
                    remoteMediaClient.queueLoad(CastQueueBuilder.appendToQueue(items, queueItem), items.size(), 0, null);
                } else if (items.size() == 0) {
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = queue.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserted before the current item and played at once.
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queue.positionOfItemId(currentItemId);
                        // If the current item is last, the item is appended; otherwise it is
                        // inserted before the following item. With 5 items and the current one at
                        // position 2, it goes before position 3.
                        if (position == items.size() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(queueItems, queue.getItem(position + 1).getItemId(), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id is left unhandled by returning false.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play-now also opens the expanded controls screen, on every path that reaches
                // here.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the menu click as consumed.
                return true;
            }
            default: {
                // Follows the same steps as mode 0, taking the context from the FeaturedAdapter
                // instead.
                FeaturedAdapter adapter = ((FeaturedAdapter.FeaturedHolder)holder).adapter;
                CastQueueController queue = CastQueueController.getInstance(adapter.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
                boolean detached = queue.detached;
                CopyOnWriteArrayList items = queue.items;
                if (detached && items.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(CastQueueBuilder.appendToQueue(items, queueItem), items.size(), 0, null);
                } else if (items.size() == 0) {
                    remoteMediaClient.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = queue.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queue.positionOfItemId(currentItemId);
                        if (position == items.size() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(queueItems, queue.getItem(position + 1).getItemId(), null);
                        }
                        message = adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
                    adapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
