/*
 * Receives the result of an APK signature check. Any emitted value moves the splash screen on to
 * its next step. An error shows a toast and does not navigate, which leaves the user on the splash
 * screen.
 */
package ui.splash;

import android.widget.Toast;

import data.settings.ApkSignatureInfo;

import com.obdaza.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ApkSignatureObserver implements Observer {

    public final VersionCheckObserver parent;

    public ApkSignatureObserver(VersionCheckObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        ApkSignatureInfo r = (ApkSignatureInfo) o;
        // The emitted value is cast but not read further; its arrival alone allows navigation.
        SplashActivity.navigateNext(parent.activity);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(parent.activity, "APK signature does not match.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
