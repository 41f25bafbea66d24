package app.clicks;

import com.obdaza.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Ignores every event. b only casts the payload, so a value that is not a UserAuthInfo throws
 * ClassCastException.
 */
public final class NoOpAuthObserver implements cr.j_2 {
  @Override public void a(@NotNull dr.b_2 d) {}
  @Override public void b(Object payload) {
    UserAuthInfo authInfo = (UserAuthInfo) payload;
  }
  @Override public void onError(@NotNull Throwable t) {}
  @Override public void onComplete() {}
}
