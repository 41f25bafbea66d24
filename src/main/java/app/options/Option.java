/*
 * Describes a keyed option whose identity is its non-empty key alone. The equals, hashCode and
 * toString methods use only the key, so two options with the same key but different values are
 * equal. The of() factory builds one with EMPTY_UPDATER, whose update does nothing.
 */
package app.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
  public final String key;
  public final T value;
  public final Updater<T> updater;
  /**
   * Volatile, so a write from one thread is visible to reads on other threads.
   */
  public volatile byte[] cacheKeyBytes;
  

  public static <T> Option<T> of(@NonNull T value, @NonNull String cacheKey) {
    return new Option<>(cacheKey, value, EMPTY_UPDATER);
  }

  public interface Updater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  public static final Updater EMPTY_UPDATER =
      new Updater() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };



  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    // TextUtils.isEmpty is true for null as well as for "", so both are rejected; the value itself
    // may be null.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object o) {
    if (o instanceof Option<?>) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("Option{key='").append(key).append("'}").toString();
  }
}
