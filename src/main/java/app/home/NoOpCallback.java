/*
 * Observer that ignores every event of a UserAuthInfo stream, for calls whose result needs no
 * reaction; only the cast in onNext can fail, if another type arrives.
 */
package app.home;

import com.obdaza.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class NoOpCallback implements Observer {
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object result) {
        UserAuthInfo authInfo = (UserAuthInfo) result;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable error) {}
}
