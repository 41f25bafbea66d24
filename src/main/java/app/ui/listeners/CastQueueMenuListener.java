/*
 * Handles the play-now, play-next and add-to-queue menu choices for casting one MediaInfo. Both
 * kinds run the same logic. They differ in where the Context comes from (kind 0 uses a
 * StreamSourceSubscriber's activity, any other kind an EpisodeListAdapter's context) and in how
 * the confirmation appears (AppUtils.showToast or a plain Toast). The shared CastQueueController
 * supplies the local view of the receiver queue: items, currentItem and detached. From that state
 * the handler calls queueLoad, queueInsertAndPlayItem, queueInsertItems or queueAppendItem on the
 * RemoteMediaClient. Play now also opens ExpandedControlsActivity.
 */
package app.ui.listeners;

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
import app.episode.actions.EpisodeListAdapter;
import cast.CastQueueController;
import cast.CastQueueBuilder;
import androidx.appcompat.widget.PopupMenu;
import app.ads2.AppUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    /**
     * The value of kind fixes the runtime type that obj must have: StreamSourceSubscriber for 0,
     * EpisodeListAdapter.EpisodeViewHolder otherwise.
     */
    public CastQueueMenuListener(Object obj, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int i) {
        this.kind = i;
        this.holder = obj;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override // popup.ActionPopupMenu.MenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        MediaInfo mediaInfo = this.mediaInfo;
        Object obj = this.holder;
        String str = null;
        switch (this.kind) {
            case 0:
                StreamSourceSubscriber streamSourceSubscriber = (StreamSourceSubscriber) obj;
                Context context = streamSourceSubscriber.activity;
                CastQueueController queueController = CastQueueController.getInstance(context);
                // Each new entry autoplays and is preloaded 2 seconds before the item ahead of it
                // ends.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                boolean detached = queueController.detached;
                CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList = queueController.items;
                // When the controller is detached but still holds items, the stored items and the
                // new one are loaded again as a whole queue. Play next is refused in this state
                // and returns false.
                if (detached && copyOnWriteArrayList.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index equals the stored item count, just past the existing items;
                    // with 3 stored items, playback starts at index 3.
                    remoteMediaClient.queueLoad(CastQueueBuilder.buildQueue(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
                } else if (copyOnWriteArrayList.size() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // A live queue exists here, and currentItem is the anchor for inserts; the
                    // code reads it without a null check.
                    MediaQueueItem mediaQueueItem = queueController.currentItem;
                    int itemId = mediaQueueItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current one and starts playing it at
                        // once.
                        remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queueController.getPositionByItemId(mediaQueueItem.getItemId());
                        // If the current item is last (position 4 of 5 items), nothing follows it,
                        // so the new item is appended. Otherwise it is inserted before the next
                        // item, which places it right after the current one.
                        if (position == copyOnWriteArrayList.size() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueController.getItem(position + 1).getItemId(), null);
                        }
                        str = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(build, null);
                        str = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Only play now opens the expanded controls. This happens on every accepted path,
                // including the detached reload and the empty-queue load.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // str is still null after play now and after both load paths, so a toast shows
                // only for play next or add to queue on a live queue.
                if (!TextUtils.isEmpty(str)) {
                    AppUtils.showToast(context.getApplicationContext(), str);
                }
                return true;
            default:
                // Same flow as kind 0, but uses the adapter's context and shows a plain short
                // Toast.
                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeListAdapter.EpisodeViewHolder) obj;
                EpisodeListAdapter episodeListAdapter = episodeViewHolder.outer;
                CastQueueController queueController2 = CastQueueController.getInstance(episodeListAdapter.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                boolean detached2 = queueController2.detached;
                CopyOnWriteArrayList<MediaQueueItem> copyOnWriteArrayList2 = queueController2.items;
                Context context2 = episodeListAdapter.context;
                if (detached2 && copyOnWriteArrayList2.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(CastQueueBuilder.buildQueue(copyOnWriteArrayList2, build2), copyOnWriteArrayList2.size(), 0, null);
                } else if (copyOnWriteArrayList2.size() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    MediaQueueItem mediaQueueItem2 = queueController2.currentItem;
                    int itemId2 = mediaQueueItem2.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build2, itemId2, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position2 = queueController2.getPositionByItemId(mediaQueueItem2.getItemId());
                        if (position2 == copyOnWriteArrayList2.size() - 1) {
                            remoteMediaClient.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr2, queueController2.getItem(position2 + 1).getItemId(), null);
                        }
                        str = context2.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(build2, null);
                        str = context2.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                if (TextUtils.isEmpty(str)) {
                    return true;
                }
                Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
                return true;
        }
    }
}
