/*
 * Orders cached ad files by the time stored for each ad in the manager's preferences, oldest
 * first.
 */
package com.obdaza.ui.reels.cache;

import java.io.File;
import java.util.Comparator;

public final class AdCacheTimestampComparator implements Comparator<File> {
    public final SimpleAdsCacheManager cacheManager;

    public AdCacheTimestampComparator(SimpleAdsCacheManager manager) {
        this.cacheManager = manager;
    }

    @Override
    public int compare(File file1, File file2) {
        SimpleAdsCacheManager manager = this.cacheManager;
        String name1 = file1.getName();
        // Strips the three-character ad_ prefix and the four-character .mp4 suffix, so ad_42.mp4
        // gives 42; a missing time key reads as 0, so that file sorts first.
        String adId = name1.substring(3, file1.getName().length() - 4);
        String name2 = file2.getName();
        String adId2 = name2.substring(3, file2.getName().length() - 4);
        return Long.compare(manager.prefs.getLong("ad_" + adId + "_time", 0L),
                manager.prefs.getLong("ad_" + adId2 + "_time", 0L));
    }
}
