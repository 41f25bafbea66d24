package app.clicks;

import com.obdaza.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/** The answer of registering this device on the account from the settings screen; only logged. */
public final class VerificationObserver implements Observer<UserAuthInfo> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        Timber.d("Device registered");
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Device registration failed");
    }

    @Override
    public void onComplete() {
    }
}
