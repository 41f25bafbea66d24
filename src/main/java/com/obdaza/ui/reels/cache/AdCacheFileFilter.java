/*
 * Accepts only cached ad videos: names starting with ad_ and ending in .mp4.
 */
package com.obdaza.ui.reels.cache;

import java.io.File;
import java.io.FilenameFilter;

public final class AdCacheFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("ad_") && name.endsWith(".mp4");
    }
}
