/*
 * Storage Access Framework access to document trees, backed by one shared LRU cache of document
 * entries keyed by URI strings. Most lookups check the cache first; on a miss they build an entry,
 * either a tree node or a lazy entry, and cache it so later queries for the same key reuse it.
 * Child lookups match the parent's children by display name, can create a missing directory, and
 * only return directories. The remaining methods take persistent read-write grants, delete
 * documents, and report free space through fstatvfs on the tree root.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import documents.DocumentEntry;
import documents.DocumentTreeNode;
import documents.LazyDocumentEntry;

public final class SafDocumentProvider implements DocumentProvider {
  @NonNull public final Context context;

  public SafDocumentProvider(@NonNull Context context) {
    this.context = context;
  }

  @Nullable
  @Override
  public Uri findChild(@NonNull String name, @NonNull Uri parent, boolean create) {
    // The manager is fetched for its context; the cache itself is a static field shared by every
    // instance.
    DocumentCacheManager cacheManager = DocumentCacheManager.getInstance(context);
    // The key is the parent URI, a path separator and then the name, so parent P and name Movies
    // give P/Movies on Android, where the separator is a slash.
    String key = new StringBuilder().append(parent).append(File.separator).append(name).toString();
    LruCache<String, DocumentEntry> cache = DocumentCacheManager.cache;
    DocumentEntry childEntry = cache.get(key);
    if (childEntry == null) {
      String treeDocumentId = DocumentsContract.getTreeDocumentId(parent);
      Context cacheContext = cacheManager.context;
      // A plain tree URI carries no document id, so the tree's root id is used in its place.
      String documentId = DocumentsContract.isDocumentUri(cacheContext, parent)
          ? DocumentsContract.getDocumentId(parent)
          : treeDocumentId;
      DocumentTreeNode parentNode =
          new DocumentTreeNode(cacheContext, DocumentsContract.buildDocumentUriUsingTree(parent, documentId));
      try {
        childEntry = null;
        // On a cache miss, every child is listed and compared with an exact, case-sensitive match
        // on the display name.
        for (DocumentEntry entry : parentNode.listFiles()) {
          if (name.equals(entry.getDisplayName())) {
            childEntry = entry;
            break;
          }
        }
        // With create false, a missing child gives null instead of a new directory.
        if (childEntry == null && create) {
          childEntry = parentNode.createDirectory(name);
        }
        // Only directories are returned as children
        if (childEntry == null || !childEntry.isDirectory()) {
          childEntry = null;
        }
      } catch (UnsupportedOperationException e) {
        // Providers that cannot list or create children also give a null result, and that result
        // is not cached.
        childEntry = null;
      }
      if (childEntry != null) {
        // Only found directories are cached, so a lookup that failed is tried again on the next
        // call.
        cache.put(key, childEntry);
      }
    }
    return childEntry == null ? null : childEntry.getUri();
  }

  @Nullable
  @Override
  public String getDisplayName(@NonNull Uri uri) {
    DocumentCacheManager cacheManager = DocumentCacheManager.getInstance(context);
    String key = uri.toString();
    LruCache<String, DocumentEntry> cache = DocumentCacheManager.cache;
    DocumentEntry documentEntry = cache.get(key);
    if (documentEntry == null) {
      String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
      Context cacheContext = cacheManager.context;
      String documentId = DocumentsContract.isDocumentUri(cacheContext, uri)
          ? DocumentsContract.getDocumentId(uri)
          : treeDocumentId;
      documentEntry =
          new DocumentTreeNode(cacheContext, DocumentsContract.buildDocumentUriUsingTree(uri, documentId));
      // This method caches tree nodes, while getDocumentName and getFileSize cache lazy entries
      // under the same key form, so whichever runs first for a URI decides which entry type later
      // calls share.
      cache.put(key, documentEntry);
    }
    final String displayName = documentEntry.getDisplayName();
    documentEntry.getMimeType();
    documentEntry.getSize();
    documentEntry.getLastModified();
    // A null display name falls back to the URI's path, which can itself be null for an opaque
    // URI.
    return displayName == null ? uri.getPath() : displayName;
  }

  @Nullable
  @Override
  public String getDocumentName(@NonNull Uri uri) {
    DocumentCacheManager cacheManager = DocumentCacheManager.getInstance(context);
    String key = uri.toString();
    LruCache<String, DocumentEntry> cache = DocumentCacheManager.cache;
    DocumentEntry documentEntry = cache.get(key);
    if (documentEntry == null) {
      // The lazy entry is filled through its fields rather than a constructor, and holds only the
      // context and URI.
      LazyDocumentEntry lazyEntry = new LazyDocumentEntry();
      documentEntry = lazyEntry;
      lazyEntry.context = cacheManager.context;
      lazyEntry.uri = uri;
      cache.put(key, documentEntry);
    }
    final String displayName = documentEntry.getDisplayName();
    documentEntry.getMimeType();
    documentEntry.getSize();
    documentEntry.getLastModified();
    // Unlike getDisplayName, there is no path fallback here, so the result can be null.
    return displayName;
  }

  @Override
  public long getFileSize(@NonNull Uri uri) {
    DocumentCacheManager cacheManager = DocumentCacheManager.getInstance(context);
    String key = uri.toString();
    LruCache<String, DocumentEntry> cache = DocumentCacheManager.cache;
    DocumentEntry documentEntry = cache.get(key);
    if (documentEntry == null) {
      LazyDocumentEntry lazyEntry = new LazyDocumentEntry();
      documentEntry = lazyEntry;
      lazyEntry.context = cacheManager.context;
      lazyEntry.uri = uri;
      cache.put(key, documentEntry);
    }
    documentEntry.getDisplayName();
    documentEntry.getMimeType();
    // The size comes from whatever entry the cache holds for this URI, tree node or lazy entry.
    final long size = documentEntry.getSize();
    documentEntry.getLastModified();
    return size;
  }

  @Override
  public void persistPermission(@NonNull Uri uri) {
    // takePersistableUriPermission throws SecurityException unless the URI was granted persistably
    // with these flags.
    context
        .getContentResolver()
        .takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
  }

  @Override
  public boolean deleteDocument(@NonNull Uri uri) throws FileNotFoundException {
    ContentResolver resolver =
        DocumentCacheManager.getInstance(context).context.getContentResolver();
    // Returns the provider's success flag; a missing document raises FileNotFoundException.
    return DocumentsContract.deleteDocument(resolver, uri);
  }

  @Override
  public DocumentFileWrapper toDocumentFile(@NonNull Uri uri) {
    return new DocumentFileWrapper(context, uri);
  }

  @Override
  public long getAvailableBytes(@NonNull Uri uri) throws IOException {
    ContentResolver resolver = context.getContentResolver();
    DocumentCacheManager.getInstance(context);
    // Space is measured on the tree's root document, whichever document inside the tree the URI
    // names.
    Uri pathUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
    try (ParcelFileDescriptor fd = resolver.openFileDescriptor(pathUri, "r")) {
      if (fd == null) {
        // -1 means the resolver returned no descriptor.
        return -1;
      }

      FileDescriptor fileDescriptor = fd.getFileDescriptor();
      try {
        StructStatVfs stat = Os.fstatvfs(fileDescriptor);
        // Free bytes are the blocks available to unprivileged callers times the block size; for
        // example, 1000 blocks of 4096 bytes give 4096000.
        return stat.f_bavail * stat.f_bsize;
      } catch (Exception e) {
        // Any fstatvfs failure is wrapped in IOException, and try-with-resources still closes the
        // descriptor.
        throw new IOException(e);
      }
    }
  }
}
