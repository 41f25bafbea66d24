// Stand-in for Google Cast (play-services-cast-framework): the media client of a stand-in
// receiver. It keeps the queue the app sends (numbering items as a receiver does), the current
// item and the player state, and records every command so a test can read what was sent
// (getSentCommandsForTests). Each command's PendingResult reports success.
package com.google.android.gms.cast.framework.media;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each command changes the local queue and player state at once, without any receiver. Every
 * PendingResult already holds a success status, whereas the real client's results complete only
 * after the receiver answers.
 */
public class RemoteMediaClient {

    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    /** One command the app sent: its name and the queue it left behind. Not in the real API. */
    public static final class SentCommand {
        public final String name;
        public final List<MediaQueueItem> items;
        public final int currentItemId;

        SentCommand(String name, List<MediaQueueItem> items, int currentItemId) {
            this.name = name;
            this.items = Collections.unmodifiableList(new ArrayList<>(items));
            this.currentItemId = currentItemId;
        }
    }

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<SentCommand> sent = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;

    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("items must not be null or empty.");
        }
        if (startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("Invalid startIndex: " + startIndex);
        }
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(numbered(item));
        }
        this.repeatMode = repeatMode;
        currentItemId = queue.get(startIndex).getItemId();
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        return sent("queueLoad", customData);
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        return queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData, "queueAppendItem");
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        return queueInsertItems(items, insertBeforeItemId, customData, "queueInsertItems");
    }

    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        currentItemId = insert(new MediaQueueItem[]{item}, insertBeforeItemId).get(0).getItemId();
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        return sent("queueInsertAndPlayItem", customData);
    }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        if (indexOf(itemId) >= 0) {
            currentItemId = itemId;
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
        }
        return sent("queueJumpToItem", customData);
    }

    public PendingResult<MediaChannelResult> queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
        if (itemIdsToRemove == null || itemIdsToRemove.length == 0) {
            throw new IllegalArgumentException("itemIdsToRemove must not be null or empty.");
        }
        for (int itemId : itemIdsToRemove) {
            int index = indexOf(itemId);
            if (index >= 0) {
                queue.remove(index);
                if (itemId == currentItemId) {
                    currentItemId = index < queue.size() ? queue.get(index).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
                }
            }
        }
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID) {
            playerState = MediaStatus.PLAYER_STATE_IDLE;
        }
        return sent("queueRemoveItems", customData);
    }

    public void togglePlayback() {
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            playerState = MediaStatus.PLAYER_STATE_PAUSED;
        } else if (playerState == MediaStatus.PLAYER_STATE_PAUSED) {
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
        }
        sent("togglePlayback", null);
    }

    public PendingResult<MediaChannelResult> play() {
        if (playerState == MediaStatus.PLAYER_STATE_PAUSED) {
            playerState = MediaStatus.PLAYER_STATE_PLAYING;
        }
        return sent("play", null);
    }

    public PendingResult<MediaChannelResult> pause() {
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            playerState = MediaStatus.PLAYER_STATE_PAUSED;
        }
        return sent("pause", null);
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    /**
     * Built anew from the local fields on each call, so it is never null here, even before any
     * queueLoad. The real client returns null until the receiver has reported a status.
     */
    public MediaStatus getMediaStatus() {
        return new MediaStatus(queue, currentItemId, playerState, repeatMode);
    }

    public MediaInfo getMediaInfo() {
        return getMediaStatus().getMediaInfo();
    }

    /** For tests only: the commands sent so far, oldest first. */
    @VisibleForTesting
    public List<SentCommand> getSentCommandsForTests() {
        return Collections.unmodifiableList(sent);
    }

    private PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData, String name) {
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("items must not be null or empty.");
        }
        insert(items, insertBeforeItemId);
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID) {
            currentItemId = queue.get(0).getItemId();
        }
        return sent(name, customData);
    }

    private List<MediaQueueItem> insert(MediaQueueItem[] items, int insertBeforeItemId) {
        int index = insertBeforeItemId == MediaQueueItem.INVALID_ITEM_ID ? -1 : indexOf(insertBeforeItemId);
        List<MediaQueueItem> numbered = new ArrayList<>();
        for (MediaQueueItem item : Arrays.asList(items)) {
            numbered.add(numbered(item));
        }
        if (index < 0) {
            queue.addAll(numbered);
        } else {
            queue.addAll(index, numbered);
        }
        return numbered;
    }

    private MediaQueueItem numbered(MediaQueueItem item) {
        // An item that is already in a queue enters this one as a copy with a new id.
        MediaQueueItem queued = item.getItemId() == MediaQueueItem.INVALID_ITEM_ID
                ? item : new MediaQueueItem.Builder(item).clearItemId().build();
        queued.assignItemId(nextItemId++);
        return queued;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private PendingResult<MediaChannelResult> sent(String name, final JSONObject customData) {
        sent.add(new SentCommand(name, queue, currentItemId));
        return new PendingResult<MediaChannelResult>(new MediaChannelResult() {
            @Override
            public JSONObject getCustomData() {
                return customData;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }
}
