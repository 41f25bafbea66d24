/*
 * Matches cache file names of the form ad_<id>.mp4 and rejects all others; the directory argument
 * is ignored.
 */
package com.obdaza.ui.reels.cache;

import java.io.File;
import java.io.FilenameFilter;

// CLASE AUXILIAR PARA FILTRAR ARCHIVOS
public final class AdCacheFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("ad_") && name.endsWith(".mp4");
    }
}
