package app.storage;

import android.content.Context;
import android.util.LruCache;

import documents.DocumentEntry;

/**
 * One per process: an LRU cache of resolved documents, keyed by URI string (or parent URI,
 * separator and child name), and the application context used to query the providers.
 */
public final class DocumentCacheManager {
  public static final LruCache<String, DocumentEntry> cache = new LruCache<>(1000);
  private static volatile DocumentCacheManager instance;

  public final Context context;

  private DocumentCacheManager(Context context) {
    this.context = context;
  }

  public static DocumentCacheManager getInstance(Context context) {
    if (instance == null) {
      synchronized (DocumentCacheManager.class) {
        if (instance == null) {
          instance = new DocumentCacheManager(context.getApplicationContext() != null
              ? context.getApplicationContext() : context);
        }
      }
    }
    return instance;
  }
}
