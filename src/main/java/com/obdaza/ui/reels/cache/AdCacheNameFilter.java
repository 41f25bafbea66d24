/*
 * Accepts file names shaped ad_<id>.mp4; the directory argument plays no part.
 */
package com.obdaza.ui.reels.cache;

import java.io.File;
import java.io.FilenameFilter;

public final class AdCacheNameFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("ad_") && name.endsWith(".mp4");
    }
}
