/*
 * Turns a choice from the Cast popup menu into calls on the RemoteMediaClient for one media item.
 * It reads the shared CastQueueController state (whether the queue is active, its cached items and
 * its current item) to choose between loading a new queue, inserting, appending or opening the web
 * caster. It then may open the expanded controls screen and show a short confirmation toast. It
 * returns true when the click was handled and false for menu items a branch does not support.
 */
package app.ads2;

import android.content.Context;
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

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastQueueController;
import cast.CastQueueBuilder;

/** Listener para gestionar acciones del menú de Cast: enviar, agregar a cola o reproducir ahora. */
public final class CastMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String streamUrl;
    public final Media media;

    public CastMenuItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String streamUrl, Media media) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
        this.streamUrl = streamUrl;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        String snackbarMsg = null;
        final Context context = this.context;
        final CastQueueController castQueueController = CastQueueController.getInstance(context);
        // The single queue item autoplays and sets a preload time of 2 seconds; mediaQueueItems
        // wraps it for the calls that take an array.
        final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        final MediaQueueItem[] mediaQueueItems = {mediaQueueItem};
        final boolean isQueueActive = castQueueController.queueActive;
        final CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = castQueueController.queue;
        final RemoteMediaClient remoteClient = this.remoteClient;

        // With a non-empty queue, the web caster item skips all queue changes and returns at once.
        if (menuItem.getItemId() == R.id.action_play_web_caster && copyOnWriteArrayList.size() > 0) {
            AppUtils.openWebCaster(context, streamUrl, media);
            return true;
        }
        // When the queue is active, play now and add to queue both rebuild the whole queue with
        // the new item. They reload it starting at an index equal to the old queue length, with
        // repeat mode 0. Any other item, play next included, returns false.
        if (isQueueActive && copyOnWriteArrayList.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now) {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
            }
            MediaQueueItem[] buildQueueUpdateItems = CastQueueBuilder.buildQueueWithItem(copyOnWriteArrayList, mediaQueueItem);
            remoteClient.queueLoad(buildQueueUpdateItems, copyOnWriteArrayList.size(), 0, null);
        } else {
            // An empty queue means any menu item loads just this item, starting at index 0.
            if (copyOnWriteArrayList.size() == 0) {
                remoteClient.queueLoad(mediaQueueItems, 0, 0, null);
            } else {
                final int itemId = castQueueController.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteClient.queueInsertAndPlayItem(mediaQueueItem, itemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // Play next inserts before the item after the current one, or appends when the
                    // current one is last. For cached ids [5, 6, 7] with 6 current, index 1 leads
                    // to inserting before 7.
                    final int indexOf = castQueueController.indexOf(itemId);
                    if (indexOf == copyOnWriteArrayList.size() - 1) {
                        remoteClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        remoteClient.queueInsertItems(mediaQueueItems, castQueueController.getItem(indexOf + 1).getItemId(), null);
                    }
                    snackbarMsg = context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteClient.queueAppendItem(mediaQueueItem, null);
                    snackbarMsg = context.getString(R.string.queue_item_added_to_queue);
                }
            }
        }

        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // This is reached only after the empty-queue load, since a non-empty queue already
        // returned above.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            AppUtils.openWebCaster(context, streamUrl, media);
        }
        if (!TextUtils.isEmpty(snackbarMsg)) {
            Toast.makeText(context, snackbarMsg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
