/*
 * Bridges preference changes into an RxJava stream: each changed key is emitted through the stored
 * emitter, and changes that arrive after the subscriber disposes are dropped.
 */
package settings;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final ObservableEmitter callback;

  public PreferenceChangeListener(ObservableEmitter callback) {
    this.callback = callback;
  }

  @Override public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    if (!callback.isDisposed()) {
      callback.onNext(key);
    }
  }
}
