/*
 * Holds two lists of playback requests; getFirstItem reads items and returns its first entry, or
 * null when that list is empty.
 */
package app.di2;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

public final class MediaItemsHolder {

    public final List<PlaybackRequest> items, itemsCopy;

    /**
     * Parameter order is itemsCopy then items, the reverse of the field declaration.
     */
    public MediaItemsHolder(ArrayList<PlaybackRequest> itemsCopy, ArrayList<PlaybackRequest> items){

        this.items = items;
        this.itemsCopy = itemsCopy;
    }

    @Nullable
    public final PlaybackRequest getFirstItem() {

        return items.isEmpty() ? null : items.get(0);
    }
}
