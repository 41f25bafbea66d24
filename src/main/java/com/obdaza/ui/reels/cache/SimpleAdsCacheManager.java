package com.obdaza.ui.reels.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Holds a shared SharedPreferences, a single-thread executor and the app cache directory used by
 * the ad cache.
 */
public class SimpleAdsCacheManager {
    private static final String TAG = "SimpleAdsCache";
    
    public static SimpleAdsCacheManager instance;
    
    // PREFERENCIAS SIMPLES
    private static final String CACHE_PREFS = "ads_cache_prefs";
    
    // COMPONENTES ESENCIALES
    public final Context appContext;
    public final SharedPreferences prefs;
    public final ExecutorService executor;
    public final File cacheDir;
    
    // INTERFACE SIMPLE PARA CALLBACKS
    public interface CacheCallback {
    }
    
    // INTERFACE PARA ESTADÍSTICAS
    public interface CacheStatsCallback {
    }
    
    public SimpleAdsCacheManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.prefs = context.getSharedPreferences(CACHE_PREFS, Context.MODE_PRIVATE);
        // One worker thread, so the tasks queued in this constructor run one after another in
        // submit order.
        this.executor = Executors.newSingleThreadExecutor();
        // El cliente HTTP se crea pero no se conserva
        new OkHttpClient();
        this.cacheDir = context.getCacheDir();
        
        // Limpiar cache expirado en background sin bloquear
        executor.execute(new CacheCleanupRunnable(this, 0));
        
        // Queued behind the expiry cleanup, so it starts only after that task has finished.
        executor.execute(new com.facebook.bolts.a_2(this, 4));
    }
    
    /**
     * OBTENER TAMAÑO REAL DE ADS
     */
    public final long getCacheSize() {
        try {
            // Only ad_<id>.mp4 files count. A null listing, such as for an unreadable directory,
            // reports 0.
            File[] adFiles = cacheDir.listFiles(new AdCacheFilter());
            if (adFiles == null) return 0;
            
            long totalSize = 0;
            for (File file : adFiles) {
                totalSize += file.length();
            }
            
            return totalSize;
        } catch (Exception e) {
            Log.w(TAG, "Error calculando tamaño de cache", e);
            return 0;
        }
    }
}
