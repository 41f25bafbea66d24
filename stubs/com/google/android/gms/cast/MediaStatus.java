// Stand-in for Google Cast (play-services-cast): the stand-in receiver's state (queue, current
// item, player state, repeat mode).
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;
    public static final int REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE = 3;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int playerState;
    private final int repeatMode;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int playerState, int repeatMode) {
        this.queueItems = new ArrayList<>(queueItems);
        this.currentItemId = currentItemId;
        this.playerState = playerState;
        this.repeatMode = repeatMode;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    /**
     * Here the media is looked up from the current queue item, so it is null when that id is not
     * in the queue; the real status carries its own media info.
     */
    public MediaInfo getMediaInfo() {
        MediaQueueItem current = getQueueItemById(currentItemId);
        return current != null ? current.getMedia() : null;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getQueueRepeatMode() {
        return repeatMode;
    }
}
