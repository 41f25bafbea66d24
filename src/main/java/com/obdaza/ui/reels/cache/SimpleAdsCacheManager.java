package com.obdaza.ui.reels.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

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
    public final OkHttpClient client;
    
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
        // El cliente HTTP descarga los videos de los ads
        this.client = new OkHttpClient();
        this.cacheDir = context.getCacheDir();
        
        // Limpiar cache expirado en background sin bloquear
        executor.execute(new CacheCleanupRunnable(this, 0));
        
        // Queued behind the expiry cleanup, so it starts only after that task has finished.
        executor.execute(new com.facebook.bolts.a_2(this, 4));
    }
    
    /** The one cache manager of the app. */
    public static synchronized SimpleAdsCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new SimpleAdsCacheManager(context);
        }
        return instance;
    }

    /** The cached video of ad {@code adId} (ad_<id>.mp4), or null while it is not cached. */
    public final File getCachedAd(String adId) {
        File file = new File(cacheDir, "ad_" + adId + ".mp4");
        return file.exists() ? file : null;
    }

    /** Downloads the ad's video into the cache unless it is there already. */
    public final void cacheAd(String adId, String videoUrl) {
        if (videoUrl == null || getCachedAd(adId) != null) {
            return;
        }
        client.newCall(new Request.Builder().url(videoUrl).build()).enqueue(new AdCacheCallback(this, adId));
    }

    /** Writes a downloaded video as ad_<id>.mp4 and stamps its time (ad_<id>_time) for the expiry. */
    final void store(String adId, BufferedSource video) throws java.io.IOException {
        File part = File.createTempFile("ad_" + adId + "_", ".part", cacheDir);
        try {
            try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                sink.writeAll(video);
            }
            if (part.renameTo(new File(cacheDir, "ad_" + adId + ".mp4"))) {
                prefs.edit().putLong("ad_" + adId + "_time", System.currentTimeMillis()).apply();
                Log.d(TAG, "Ad cacheado: " + adId);
            }
        } finally {
            part.delete();
        }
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
