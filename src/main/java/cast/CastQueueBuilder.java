/*
 * The four other public methods only delegate to buildQueueWithItem, so each returns the same
 * array for the same inputs.
 */
package cast;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the items of a queue reload: the items already queued (their device ids cleared, since a
 * reload gives new ones) followed by the new item.
 */
public final class CastQueueBuilder {

    private CastQueueBuilder() {
    }

    public static MediaQueueItem[] buildQueueWithItem(List<MediaQueueItem> queued, MediaQueueItem newItem) {
        // A null or empty queue yields a one-element array holding newItem as given, with its item
        // id left alone.
        if (queued == null || queued.isEmpty()) {
            return new MediaQueueItem[]{newItem};
        }
        // One slot more than the queue: with 3 queued items the array has length 4, and newItem
        // lands at index 3.
        MediaQueueItem[] result = new MediaQueueItem[queued.size() + 1];
        for (int i = 0; i < queued.size(); i++) {
            result[i] = new MediaQueueItem.Builder(queued.get(i)).clearItemId().build();
        }
        result[queued.size()] = newItem;
        return result;
    }

    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> queued, MediaQueueItem newItem) {
        return buildQueueWithItem(queued, newItem);
    }

    public static MediaQueueItem[] build(List<MediaQueueItem> queued, MediaQueueItem newItem) {
        return buildQueueWithItem(queued, newItem);
    }

    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> queued, MediaQueueItem newItem) {
        return buildQueueWithItem(queued, newItem);
    }

    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> queued, MediaQueueItem newItem) {
        return buildQueueWithItem(queued, newItem);
    }
}
