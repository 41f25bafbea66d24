package observers;

import data.settings.ApkSignatureInfo;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * Observes the first launch's install registration (installs/store). The splash goes on to the
 * next screen without waiting for it, so the answer is only logged.
 */
public final class SplashObserver implements Observer<ApkSignatureInfo> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull ApkSignatureInfo info) {
        Timber.i("Install registered: %s", info.getStatus());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e, "Install registration failed");
    }

    @Override
    public void onComplete() {
    }
}
