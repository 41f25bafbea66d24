/*
 * An observer that subscribes and then ignores every event. onNext only casts its value to
 * UserAuthInfo, so a value of any other type throws ClassCastException there.
 */
package app.clicks;

import com.obdaza.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;

public final class NoOpAuthObserver implements io.reactivex.rxjava3.core.Observer {
  @Override public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {}
  @Override public void onNext(Object payload) {
    UserAuthInfo authInfo = (UserAuthInfo) payload;
  }
  @Override public void onError(@NotNull Throwable t) {}
  @Override public void onComplete() {}
}
