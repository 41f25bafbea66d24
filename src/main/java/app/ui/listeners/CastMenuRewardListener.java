/*
 * Serves two roles for a host activity. As a popup-menu handler it puts mediaInfo on the remote
 * cast queue reached through media. As a rewarded-ad callback it loads media sources on a series
 * screen. The menu path reads CastQueueController's queueActive flag and queueItems list to choose
 * one of three actions: reload the whole queue, insert the new item next to the current one, or
 * append it. It may then open the expanded controls screen and show a toast. Both roles read the
 * same three fields as different types, so the types passed to the constructor must match the role
 * an instance is used for.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.cast.ExpandedControlsActivity;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastQueueController;
import cast.CastQueueBuilder;

// Dual Interface
public final class CastMenuRewardListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {
    /**
     * Cast to EpisodeDetailsActivity on menu clicks and to SerieDetailsActivity on reward; any
     * other activity type throws ClassCastException at the cast.
     */
    public final AppCompatActivity activity;
    /**
     * A MediaInfo on the menu path and a History on the reward path.
     */
    public final Parcelable mediaInfo;
    /**
     * A RemoteMediaClient on the menu path and a Media on the reward path.
     */
    public final Object media;

    // Constructor
    public CastMenuRewardListener(AppCompatActivity parent, Parcelable mediaInfo, Object Media) {
        this.activity = parent;
        this.mediaInfo = mediaInfo;
        this.media = Media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int timer = EpisodeDetailsActivity.STATE;
        boolean handled = false;

        EpisodeDetailsActivity  rootActivity = (EpisodeDetailsActivity) activity;


        CastQueueController castQueueController = CastQueueController.getInstance(rootActivity);
        // The new entry autoplays, and the receiver starts preloading it 2 seconds before the item
        // ahead of it ends.
        MediaQueueItem newItem = (new MediaQueueItem.Builder((MediaInfo) this.mediaInfo)).setAutoplay(true).setPreloadTime(2.0D).build();
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{newItem};

        boolean activeQueue = castQueueController.queueActive;
        CopyOnWriteArrayList queueItems = castQueueController.queueItems;

        String message = null;
        // With an active, non-empty queue only "play now" and "add to queue" are accepted. Both
        // reload the whole queue built from queueItems and newItem, starting at position
        // queueItems.size() of the built array. message stays null here, so no toast follows.
        if (activeQueue && queueItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return handled;
            }

            ((RemoteMediaClient)this.media).queueLoad(CastQueueBuilder.buildQueue(queueItems, newItem), queueItems.size(), 0, (JSONObject)null);

        } else {
            // Reached when the queue is inactive or empty. An empty queue loads newItem alone from
            // position 0 for any menu id, and the method still returns true.
            if (queueItems.size() == 0) {
                ((RemoteMediaClient)this.media).queueLoad(mediaQueueItems, 0, 0, (JSONObject)null);
            } else {

                // The queue is inactive but holds items, so currentItem must be set here or
                // getItemId throws NullPointerException.
                MediaQueueItem currentItem = castQueueController.currentItem;
                int currentItemId = currentItem.getItemId();
                // queueInsertAndPlayItem inserts newItem before the current item's id and starts
                // playing it at once.
                if (item.getItemId() == R.id.action_play_now) {
                    ((RemoteMediaClient)this.media).queueInsertAndPlayItem(newItem, currentItemId, (JSONObject)null);

                } else if (item.getItemId() == R.id.action_play_next) {
                    int index = castQueueController.indexOf(currentItemId);
                    // If the current item is last it is appended. Otherwise it is inserted before
                    // the item one place after the current one. For example, with the current item
                    // at index 1 of 4, newItem goes before index 2 and so plays right after the
                    // current one.
                    if (index == queueItems.size() - 1) {
                        ((RemoteMediaClient) this.media).queueAppendItem(newItem, (JSONObject) null);
                    } else {
                        int positionOfItemAfterNext = index + 1;
                        MediaQueueItem itemAfterNext = castQueueController.getItem(positionOfItemAfterNext);
                        int nextUpcomingItemId = itemAfterNext.getItemId();
                        ((RemoteMediaClient) this.media).queueInsertItems(mediaQueueItems, nextUpcomingItemId, (JSONObject) null);
                    }

                    message = rootActivity.getString(R.string.queue_item_added_to_play_next);

                } else {
                    if (item.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }

                    ((RemoteMediaClient)this.media).queueAppendItem(newItem, (JSONObject)null);
                    message = rootActivity.getString(R.string.queue_item_added_to_queue);
                }
            }
        }

        // Any path that reaches here with "play now" opens the expanded controls screen, whichever
        // queue call was made.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(rootActivity, ExpandedControlsActivity.class);
            rootActivity.startActivity(intent);
        }

        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(rootActivity, message, Toast.LENGTH_SHORT).show();
        }


        return true;
    }

    /**
     * REWARD USER AD
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        final int seriesLoadDelay = SerieDetailsActivity.DEFAULT_MODE;

        // The reward path needs activity to be a SerieDetailsActivity, mediaInfo a History and
        // media a Media; loadMediaSources runs only once the reward is earned.
        SerieDetailsActivity detailsActivity = (SerieDetailsActivity)activity;
        detailsActivity.loadMediaSources((History)mediaInfo, (Media)media);
    }
}
