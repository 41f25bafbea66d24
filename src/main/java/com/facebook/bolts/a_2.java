package com.facebook.bolts;

import android.util.Log;

import com.obdaza.ui.reels.cache.AdCacheNameFilter;
import com.obdaza.ui.reels.cache.AdCacheTimestampComparator;
import com.obdaza.ui.reels.cache.SimpleAdsCacheManager;

import java.io.File;
import java.util.Arrays;

/**
 * Background steps of the app, by kind. 4: the reels' ad video cache (target: its
 * SimpleAdsCacheManager) is kept under MAX_CACHE_BYTES by deleting the oldest cached ads first
 * (by their stored ad_<id>_time), together with their time entries. 7: the movie details
 * (target: its MovieDetailsActivity) are bound, so the spinner gives way to the screen.
 */
public final class a_2 implements Runnable {
    /** The most the cached ad videos may take. */
    public static final long MAX_CACHE_BYTES = 100L * 1024L * 1024L;

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                SimpleAdsCacheManager manager = (SimpleAdsCacheManager) target;
                try {
                    long size = manager.getCacheSize();
                    File[] files = manager.cacheDir.listFiles(new AdCacheNameFilter());
                    if (size <= MAX_CACHE_BYTES || files == null) {
                        return;
                    }
                    Arrays.sort(files, new AdCacheTimestampComparator(manager));
                    for (File file : files) {
                        if (size <= MAX_CACHE_BYTES) break;
                        long length = file.length();
                        String name = file.getName();
                        if (file.delete()) {
                            manager.prefs.edit().remove("ad_" + name.substring(3, name.length() - 4) + "_time").apply();
                            size -= length;
                        }
                    }
                    Log.d("SimpleAdsCache", "Cache recortado a " + (size / 1024) + "KB");
                } catch (Exception e) {
                    Log.e("SimpleAdsCache", "Error recortando cache", e);
                }
                return;
            }
            case 7: {
                com.obdaza.ui.moviedetails.MovieDetailsActivity activity = (com.obdaza.ui.moviedetails.MovieDetailsActivity) target;
                activity.binding.progressBar.setVisibility(android.view.View.GONE);
                activity.binding.scrollView.setVisibility(android.view.View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
